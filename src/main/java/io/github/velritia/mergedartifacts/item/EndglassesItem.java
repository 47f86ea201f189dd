/*
 * Wearable glasses whose effect is carried out through shouldPreventEndermenAnger, which the
 * living-entity listener calls to cancel Enderman anger events.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.WearableArtifactItem;

import io.github.velritia.mergedartifacts.init.MergedModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EndglassesItem extends WearableArtifactItem {
    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.endglasses.prevents_anger_enderman"));
    }

    /**
     * The method is static and checks the registered ENDGLASSES item rather than an instance, so
     * it returns the result of isEquippedBy for that item on the given entity.
     */
    public static boolean shouldPreventEndermenAnger(LivingEntity entity) {
        return MergedModItems.ENDGLASSES.get().isEquippedBy(entity);
    }
}
