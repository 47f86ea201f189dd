/*
 * Wearable artifact that adds no tooltip lines of its own. Its reach bonuses are added by the
 * curio attribute listener, and it is also listed as a part of the doppelganger ring.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.WearableArtifactItem;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

public class CrabWrenchItem extends WearableArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {

    }
}
