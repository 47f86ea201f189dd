// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceLocation f_268434_ = new ResourceLocation("hot_floor");
}
