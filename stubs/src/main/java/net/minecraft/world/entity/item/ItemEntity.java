// Stand-in for Minecraft's ItemEntity: a dropped stack, tossed up as in the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this.stack = stack;
        setPos(x, y, z);
        m_20256_(new Vec3(0, 0.2, 0));
    }

    public ItemStack getItem() { return stack; }
}
