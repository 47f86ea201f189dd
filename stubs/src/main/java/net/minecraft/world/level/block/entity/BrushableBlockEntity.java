// Stand-in for Minecraft's BrushableBlockEntity. With no loot tables here, it holds its item from the start.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BrushableBlockEntity extends BlockEntity {
    private final ItemStack item;

    public BrushableBlockEntity(ItemStack item) {
        this.item = item;
    }

    public void m_276797_(Player player) {
    }

    public ItemStack m_277047_() { return item; }
}
