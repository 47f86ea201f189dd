/*
 * Ring merging the digging claws, the pickaxe heater, the power glove and the mod's crab wrench,
 * as containItem reports. Its attack damage and reach modifiers are added by the curio attribute
 * listener. The class itself only declares non-cosmetic effects and one contain tooltip line.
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

public class DoppelgangerRingItem extends WearableArtifactItem implements IMergedArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.doppelganger_ring.contain"));
    }


    @Override
    public boolean containItem(Item item) {
        return item.equals(ModItems.DIGGING_CLAWS.get()) || item.equals(ModItems.PICKAXE_HEATER.get()) || item.equals(MergedModItems.CRAB_WRENCH.get()) || item.equals(ModItems.POWER_GLOVE.get());
    }


}
