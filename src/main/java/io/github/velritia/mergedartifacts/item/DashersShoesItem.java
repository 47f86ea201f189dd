/*
 * Boots merging running shoes, flippers and bunny hoppers. The MobEffectItem constructor supplies
 * MobEffects.f_19603_, the BUNNY_HOPPERS_JUMP_BOOST_LEVEL game rule and a constant 40. wornTick
 * adds the running shoes movement speed and step height modifiers while m_20142_ holds for the
 * wearer, and removes them otherwise. onUnequip removes both by UUID, so nothing is left behind if
 * the boots come off while the bonuses are active.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.MobEffectItem;
import artifacts.registry.ModGameRules;
import artifacts.registry.ModItems;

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

public class DashersShoesItem extends MobEffectItem implements IMergedArtifactItem {
    public DashersShoesItem() {
        super(MobEffects.f_19603_, ModGameRules.BUNNY_HOPPERS_JUMP_BOOST_LEVEL, 40);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.dashers_shoes.contain"));
    }

    @Override
    public boolean containItem(Item item) {
        return item.equals(ModItems.RUNNING_SHOES.get()) || item.equals(ModItems.FLIPPERS.get()) || item.equals(ModItems.BUNNY_HOPPERS.get());
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // The inherited tick runs first, so the effect handling of the base class happens every
        // tick before the modifiers are toggled.
        super.wornTick(entity, stack);
        AttributeInstance stepHeight = entity.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);

        // The modifiers are rebuilt every tick, but their UUIDs are fixed and match the ones
        // onUnequip passes to m_22120_; the names reuse the artifacts running shoes ids.
        var speedBonus =  new AttributeModifier(
                UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"),
                "artifacts:running_shoes_movement_speed",
                ModGameRules.RUNNING_SHOES_SPEED_BONUS.get(),
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
        // A constant 0.5 through ADDITION, the same amount the curio listener gives these boots
        // under a different UUID.
        var stepBonus =  new AttributeModifier(
                UUID.fromString("4a312f09-78e0-4f3a-95c2-07ed63212472"),
                "artifacts:running_shoes_step_height",
                0.5,
                AttributeModifier.Operation.ADDITION
        );

        // Running shoes bonuses only apply while sprinting
        if (entity.m_20142_()) {
            // The null checks cover the case where m_21051_ finds no instance of the attribute for
            // this entity. With MULTIPLY_TOTAL, a rule value of 0.4 scales the final speed by 1.4.
            if (movementSpeed != null && !movementSpeed.m_22109_(speedBonus)) {
                movementSpeed.m_22118_(speedBonus);
            }

            // The step bonus is added only while RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT is on, but
            // the else branch removes it whatever the rule says, so turning the rule off still
            // clears a bonus added earlier.
            if (ModGameRules.RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT.get() && stepHeight != null && !stepHeight.m_22109_(stepBonus)) {
                stepHeight.m_22118_(stepBonus);
            }
        } else {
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

        // Removal works by UUID alone, so it needs no modifier object and matches the ids used in
        // wornTick.
        if (movementSpeed != null) {
            movementSpeed.m_22120_(UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"));
        }

        if (stepHeight != null) {
            stepHeight.m_22120_(UUID.fromString("4a312f09-78e0-4f3a-95c2-07ed63212472"));
        }
    }
}
