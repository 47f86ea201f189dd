// Stand-in for Minecraft's BrushableBlock (suspicious sand, gravel).
package net.minecraft.world.level.block;

public class BrushableBlock extends Block implements Fallable {
}
