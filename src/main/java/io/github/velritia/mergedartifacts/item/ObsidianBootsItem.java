/*
 * Boots merging the aqua dashers, the obsidian skull and the mod's strider stick, as containItem
 * reports. They declare non-cosmetic effects and add one contain tooltip line; this class defines
 * no other behaviour.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.WearableArtifactItem;
import artifacts.registry.ModItems;

import io.github.velritia.mergedartifacts.init.MergedModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ObsidianBootsItem extends WearableArtifactItem implements IMergedArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.obsidian_boots.contain"));
    }

    @Override
    public boolean containItem(Item item) {
        return item.equals(ModItems.AQUA_DASHERS.get()) || item.equals(ModItems.OBSIDIAN_SKULL.get()) || item.equals(MergedModItems.STRIDER_STICK.get());
    }
}
