// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    /**
     * Gives the context that begin made last, or null before any begin call; Forge's get gives the
     * context of the mod now loading.
     */
    public static FMLJavaModLoadingContext get() { return current; }

    public static IEventBus begin() {
        current = new FMLJavaModLoadingContext();
        return current.modEventBus;
    }

    public IEventBus getModEventBus() { return modEventBus; }
}
