// Stand-in for Minecraft's LootContext, with Forge's looting level.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

public class LootContext {
    private final int looting;
    private final RandomSource random;

    public LootContext(int looting, RandomSource random) {
        this.looting = looting;
        this.random = random;
    }

    /**
     * The looting level is fixed when the context is built here, whereas Forge's
     * getLootingModifier works it out from the context's entities and damage source.
     */
    public int getLootingModifier() { return looting; }

    public RandomSource m_230907_() { return random; }
}
