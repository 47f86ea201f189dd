/*
 * Cancels two living-entity events for merged items. The first is an attack whose source is of
 * type DamageTypes.f_268434_ when StriderStickItem.shouldCancelHotFloorDamage agrees. The second
 * is Enderman anger at a player for whom EndglassesItem.shouldPreventEndermenAnger returns true.
 */
package io.github.velritia.mergedartifacts.event;

import io.github.velritia.mergedartifacts.item.EndglassesItem;
import io.github.velritia.mergedartifacts.item.StriderStickItem;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mergedartifacts")
public class LivingEntityEventListener {
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // The damage type is tested first, so the item lookup runs only for that one source.
        if (event.getSource().m_276093_(DamageTypes.f_268434_) && StriderStickItem.shouldCancelHotFloorDamage(event.getEntity())) {
            event.cancel();
        }
    }

    @SubscribeEvent
    public static void onEnderManAnger(EnderManAngerEvent event) {
        if (EndglassesItem.shouldPreventEndermenAnger(event.getPlayer())) {
            event.cancel();
        }
    }
}
