/*
 * Adds attribute modifiers to merged curio items each time Curios asks for a stack's modifiers,
 * giving them the bonuses of the artifacts they combine. The checks are independent ifs, so one
 * stack can match more than one: the doppelganger ring gets both the attack damage and the reach
 * modifiers. Every modifier uses the event's UUID and ADDITION, and its name is built from
 * Artifacts.id or MergedArtifacts.id.
 */
package io.github.velritia.mergedartifacts.event;

import artifacts.Artifacts;
import artifacts.registry.ModGameRules;

import io.github.velritia.mergedartifacts.MergedArtifacts;
import io.github.velritia.mergedartifacts.init.MergedModItems;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

@Mod.EventBusSubscriber(modid = "mergedartifacts")
public class CurioEventListener {

    @SubscribeEvent
    public static void onCurioAttributeModifier(CurioAttributeModifierEvent event) {
        if (event.getItemStack().m_150930_(MergedModItems.DOPPELGANGER_RING.get())) {
            // The amount comes from the POWER_GLOVE_ATTACK_DAMAGE_BONUS game rule through
            // intValue, so it follows the rule's value at the time the event fires.
            event.addModifier(Attributes.f_22281_, new AttributeModifier(event.getUuid(), Artifacts.id("power_glove_attack_damage_bonus").toString(), ModGameRules.POWER_GLOVE_ATTACK_DAMAGE_BONUS.get().intValue(), AttributeModifier.Operation.ADDITION));
        }

        // Crab wrench and doppelganger ring share a fixed +2.0 on both block and entity reach.
        if (event.getItemStack().m_150930_(MergedModItems.CRAB_WRENCH.get()) || event.getItemStack().m_150930_(MergedModItems.DOPPELGANGER_RING.get())) {
            event.addModifier(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(event.getUuid(), MergedArtifacts.id("crab_wrench_block_reach").toString(), 2.0, AttributeModifier.Operation.ADDITION));
            event.addModifier(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(event.getUuid(), MergedArtifacts.id("crab_wrench_entity_reach").toString(), 2.0, AttributeModifier.Operation.ADDITION));
        }

        if (event.getItemStack().m_150930_(MergedModItems.CHIMERA_RING.get())) {
            // The feral claws attack speed bonus is read from its game rule and added as a flat
            // amount.
            event.addModifier(Attributes.f_22283_, new AttributeModifier(event.getUuid(), Artifacts.id("feral_claws_attack_speed_bonus").toString(), ModGameRules.FERAL_CLAWS_ATTACK_SPEED_BONUS.get(), AttributeModifier.Operation.ADDITION));
        }

        if (event.getItemStack().m_150930_(MergedModItems.DASHERS_SHOES.get()) || event.getItemStack().m_150930_(MergedModItems.PHILOSOPHER_BOOTS.get())) {
            // Both boot types add a constant 0.5 to step height, independent of any game rule.
            event.addModifier(ForgeMod.STEP_HEIGHT_ADDITION.get(), new AttributeModifier(event.getUuid(), Artifacts.id("dashers_shoes_step_height_bonus").toString(), 0.5, AttributeModifier.Operation.ADDITION));
        }
    }
}
