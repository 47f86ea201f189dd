/*
 * Declares a wearable whose only logic is a tooltip line and a static check for whether an entity
 * wears it.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.WearableArtifactItem;

import io.github.velritia.mergedartifacts.init.MergedModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class StriderStickItem extends WearableArtifactItem {

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.strider_stick.hot_floor_damage"));
    }

    /**
     * PhilosophersBootsItem lists STRIDER_STICK in containItem, and isEquippedBy goes through
     * PlatformHelperMixin, so wearing those boots should also make this return true.
     */
    public static boolean shouldCancelHotFloorDamage(LivingEntity entity) {
        return MergedModItems.STRIDER_STICK.get().isEquippedBy(entity);
    }
}
