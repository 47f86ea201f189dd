// Stand-in for the Artifacts mod's main class.
package artifacts;

import artifacts.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("artifacts")
public class Artifacts {
    public Artifacts() { ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus()); }

    public static ResourceLocation id(String path) { return new ResourceLocation("artifacts", path); }
}
