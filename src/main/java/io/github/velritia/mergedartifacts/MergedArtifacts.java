/*
 * Sets up the mod when it is loaded: it hooks the mod's item register and its global loot modifier
 * serializer register onto the mod event bus so their entries are added when Forge fills those
 * registries, and id builds resource locations in the mergedartifacts namespace.
 */
package io.github.velritia.mergedartifacts;

import io.github.velritia.mergedartifacts.init.MergedModItems;
import io.github.velritia.mergedartifacts.init.ModGLMs;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mergedartifacts")
public class MergedArtifacts {
    public MergedArtifacts() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        MergedModItems.ITEMS.register(modEventBus);
        ModGLMs.GLM_SERIALIZERS.register(modEventBus);
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation("mergedartifacts", path);
    }
}
