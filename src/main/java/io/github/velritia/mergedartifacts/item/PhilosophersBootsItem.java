/*
 * Makes one wearable item stand in for seven others and adds the speed and step-height bonuses
 * those items would give. The MobEffectItem base class gets the effect f_19603_, the
 * BUNNY_HOPPERS_JUMP_BOOST_LEVEL game rule and 40, and its own wornTick runs first on every tick.
 * containItem is read by PlatformHelperMixin, so an equipment check for any listed item passes
 * while these boots are worn. wornTick keeps two attribute modifiers in step with
 * entity.m_20142_(), and onUnequip removes them by the same fixed UUIDs.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.MobEffectItem;
import artifacts.registry.ModGameRules;
import artifacts.registry.ModItems;

import io.github.velritia.mergedartifacts.init.MergedModItems;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class PhilosophersBootsItem extends MobEffectItem implements IMergedArtifactItem {

    public PhilosophersBootsItem() {
        super(MobEffects.f_19603_, ModGameRules.BUNNY_HOPPERS_JUMP_BOOST_LEVEL, 40);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.dashers_shoes.contain"));
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.obsidian_boots.contain"));
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.philosophers_boots.contain"));
    }

    @Override
    public boolean containItem(Item item) {
        // Compares item instances, so it matches only the exact registered items, seven in all.
        // One of them, STRIDER_STICK, comes from this mod's own registry, not from the artifacts
        // one.
        return item.equals(ModItems.RUNNING_SHOES.get())
                || item.equals(ModItems.FLIPPERS.get())
                || item.equals(ModItems.BUNNY_HOPPERS.get())
                || item.equals(ModItems.AQUA_DASHERS.get())
                || item.equals(ModItems.OBSIDIAN_SKULL.get())
                || item.equals(MergedModItems.STRIDER_STICK.get())
                || item.equals(ModItems.SNOWSHOES.get());
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        super.wornTick(entity, stack);

        AttributeInstance stepHeight = entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);

        // Each tick builds a new object, but the UUID stays fixed. onUnequip removes the modifier
        // by that UUID alone, so the two literals must stay identical.
        AttributeModifier speedBonus = new AttributeModifier(
                UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"),
                "artifacts:running_shoes_movement_speed",
                ModGameRules.RUNNING_SHOES_SPEED_BONUS.get(),
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        AttributeModifier stepBonus = new AttributeModifier(
                UUID.fromString("4a312f09-78e0-4f3a-95c2-07ed63212472"),
                "artifacts:running_shoes_step_height",
                0.5,
                AttributeModifier.Operation.ADDITION
        );

        // While m_20142_() is true the bonuses are added; on any other tick they are taken away.
        // The bonus therefore ends on the first tick that condition turns false.
        if (entity.m_20142_()) {
            // The presence check keeps the modifier from being added again on every tick, so it is
            // applied at most once.
            if (movementSpeed != null && !movementSpeed.m_22109_(speedBonus)) {
                movementSpeed.m_22118_(speedBonus);
            }

            if (ModGameRules.RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT.get() && stepHeight != null && !stepHeight.m_22109_(stepBonus)) {
                stepHeight.m_22118_(stepBonus);
            }
        } else {
            // The null checks cover entities that lack the attribute; for them, both steps are
            // skipped.
            if (movementSpeed != null && movementSpeed.m_22109_(speedBonus)) {
                movementSpeed.m_22130_(speedBonus);
            }

            if (stepHeight != null && stepHeight.m_22109_(stepBonus)) {
                stepHeight.m_22130_(stepBonus);
            }
        }
    }

    @Override
    public void onUnequip(LivingEntity entity, ItemStack stack) {
        super.onUnequip(entity, stack);
        AttributeInstance stepHeight = entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);

        // Removal runs with no presence check, so it clears the bonuses even if wornTick never
        // added them.
        if (movementSpeed != null) {
            movementSpeed.m_22120_(UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"));
        }

        if (stepHeight != null) {
            stepHeight.m_22120_(UUID.fromString("4a312f09-78e0-4f3a-95c2-07ed63212472"));
        }
    }

    @Override
    public boolean canWalkOnPowderedSnow() {
        return ModGameRules.SNOWSHOES_ALLOW_WALKING_ON_POWDER_SNOW.get();
    }

}
