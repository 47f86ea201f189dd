/*
 * Wearable ring that merges four items: containItem returns true for the golden hook, the vampiric
 * glove, the feral claws and the mod's own sniffer claws. It reports non-cosmetic effects, adds
 * one contain tooltip line and makes piglins neutral. Its attack speed bonus is added by the curio
 * attribute listener.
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

public class ChimeraRingItem extends WearableArtifactItem implements IMergedArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.chimera_ring.contain"));
    }

    @Override
    public boolean containItem(Item item) {
        return item.equals(ModItems.GOLDEN_HOOK.get()) ||
                item.equals(ModItems.VAMPIRIC_GLOVE.get()) ||
                item.equals(MergedModItems.SNIFFER_CLAWS.get())||
                item.equals(ModItems.FERAL_CLAWS.get());
    }

    @Override
    public boolean makesPiglinsNeutral() {
        return true;
    }
}
