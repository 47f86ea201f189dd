/*
 * Replaces PlatformHelper's item-based equipment check so that a merged artifact also counts as
 * each item it contains. The check still goes through the original predicate-based isEquippedBy.
 */
package io.github.velritia.mergedartifacts.mixin;

import artifacts.platform.PlatformHelper;

import io.github.velritia.mergedartifacts.item.IMergedArtifactItem;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = PlatformHelper.class, remap = false)
public interface PlatformHelperMixin {
    @Shadow
    boolean isEquippedBy(@Nullable LivingEntity entity, Predicate<ItemStack> predicate);

    @Overwrite
    default boolean isEquippedBy(@Nullable LivingEntity entity, Item item) {
        return isEquippedBy(entity, stack -> {
            Item stackItem = stack.m_41720_();
            // If the worn stack is a merged artifact, it matches either itself or any item its
            // containItem accepts. Worn PhilosophersBoots, for example, pass a check for
            // RUNNING_SHOES.
            if (stackItem instanceof IMergedArtifactItem mai) {
                return stack.m_150930_(item) || mai.containItem(item);
            }
            return stack.m_150930_(item);
        });
    }
}
