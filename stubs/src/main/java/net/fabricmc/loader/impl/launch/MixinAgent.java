// Stand-in for Fabric Loader's launcher: a java agent that applies the mods' mixins with the real Mixin library.
package net.fabricmc.loader.impl.launch;

import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MixinAgent {
    /** Every exception thrown while transforming a class ("class: root cause"), also printed; tests assert none. */
    public static final List<String> FAILURES = new CopyOnWriteArrayList<>();

    private static final String[] SKIPPED = {
        "java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/",
        "net/fabricmc/loader/impl/"
    };

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        // without CLIENT every "client" mixin is skipped silently
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : FabricLoader.getInstance().getMixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        AgentMixinService.enterDefaultPhase();
        IMixinTransformer transformer = AgentMixinService.createTransformer();
        instrumentation.addTransformer(new Transformer(transformer), false);
    }

    private static void fail(String what, Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        // the root cause says which mixin and injection failed
        FAILURES.add(what + ": " + root);
        System.err.println("[MixinAgent] failed: " + what);
        t.printStackTrace();
    }

    private static final class Transformer implements ClassFileTransformer {
        private final IMixinTransformer transformer;
        private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

        Transformer(IMixinTransformer transformer) { this.transformer = transformer; }

        @Override
        public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                                byte[] bytes) {
            if (name == null || redefined != null || loader != ClassLoader.getSystemClassLoader() || busy.get()
                    || Arrays.stream(SKIPPED).anyMatch(name::startsWith)) {
                return null;
            }
            busy.set(true);
            try {
                String dotted = name.replace('/', '.');
                byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                return out == bytes || Arrays.equals(out, bytes) ? null : out;
            } catch (Throwable t) {
                // the JVM swallows a transformer's exceptions: record and print them
                fail(name, t);
                return null;
            } finally { busy.set(false); }
        }
    }
}
