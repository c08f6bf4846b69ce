package net.quarano.shapeShifterCurseFabric.example;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.quarano.shapeShifterCurseFabric.player_form.PlayerForms;
import net.quarano.shapeShifterCurseFabric.player_form.ability.FormAbilityManager;

/**
 * Plays the game's part, and no more: starts the mods, puts a player and a transformative bat in a
 * server world, and ticks it until the bat has bitten and the transformation has run. Run it with
 * the mixin agent (README).
 */
public class Example {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), "Steve"));
        world.method_8649(player);
        class_1297 bat = class_7923.field_41177.method_10223(new class_2960("ssc", "transformative_bat")).method_5883(world);
        bat.method_5814(2, 0, 0);
        world.method_8649(bat);
        System.out.println("Steve: health " + player.method_6032() + ", form " + FormAbilityManager.getForm(player));

        int ticks = 0;
        while (player.method_6032() == player.method_6063() && ticks++ < 1000) {
            server.method_3748(() -> true);
        }
        System.out.println("after the bite (tick " + ticks + "): health " + player.method_6032());
        while (FormAbilityManager.getForm(player) == PlayerForms.ORIGINAL_SHIFTER && ticks++ < 1000) {
            server.method_3748(() -> true);
        }
        System.out.println("at tick " + ticks + ": health " + player.method_6032() + ", form " + FormAbilityManager.getForm(player));
    }
}
