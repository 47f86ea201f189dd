/*
 * Top hat merging the villager hat and the mod's endglasses, as containItem reports. It makes
 * piglins neutral and shows this in a second tooltip line, under a shared common key, after the
 * contain line.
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

public class FriendshipTopHatItem extends WearableArtifactItem implements IMergedArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.friendship_top_hat.contain"));
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.common.piglin_neutral"));
    }

    @Override
    public boolean containItem(Item item) {
        // The endglasses checked here is the merged item from MergedModItems, not an artifacts
        // item, so merged items can nest.
        return item.equals(ModItems.VILLAGER_HAT.get()) || item.equals(MergedModItems.ENDGLASSES.get());
    }

    @Override
    public boolean makesPiglinsNeutral() {
        return true;
    }
}
