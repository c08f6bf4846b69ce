// Stand-in for Fabric Loader's Mixin service bootstrap: names the agent's service, nothing else to do.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class AgentMixinServiceBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() { return "SSC stand-in agent"; }

    @Override
    public String getServiceClassName() { return AgentMixinService.class.getName(); }

    @Override
    public void bootstrap() {
    }
}
