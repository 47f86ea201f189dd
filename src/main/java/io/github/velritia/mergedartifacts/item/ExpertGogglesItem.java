/*
 * Goggles merging the anglers hat, the superstitious hat, the lucky scarf and the night vision
 * goggles. The MobEffectItem constructor gets MobEffects.f_19611_, a constant 40, and a condition
 * that holds only while NIGHT_VISION_GOGGLES_ENABLED is on and the strength rule is above zero.
 * Looting and fortune levels are read from the superstitious hat and lucky scarf game rules on
 * each call.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.MobEffectItem;
import artifacts.registry.ModGameRules;
import artifacts.registry.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ExpertGogglesItem extends MobEffectItem implements IMergedArtifactItem {
    public ExpertGogglesItem() {
        // The condition is a lambda, so both rules are read when it is called, and later rule
        // changes apply without rebuilding the item.
        super(MobEffects.f_19611_, 40, () -> ModGameRules.NIGHT_VISION_GOGGLES_ENABLED.get() && ModGameRules.NIGHT_VISION_GOGGLES_STRENGTH.get() > 0);
    }

    @Override
    public boolean containItem(Item item) {
        return item.equals(ModItems.ANGLERS_HAT.get())
                || item.equals(ModItems.SUPERSTITIOUS_HAT.get())
                || item.equals(ModItems.LUCKY_SCARF.get())
                || item.equals(ModItems.NIGHT_VISION_GOGGLES.get());
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> list) {
        list.add(Component.m_237115_("tooltip.mergedartifacts.item.expert_goggles.contain"));
    }

    @Override
    public int getLootingLevel() { return ModGameRules.SUPERSTITIOUS_HAT_LOOTING_LEVEL_BONUS.get(); }

    @Override
    public int getFortuneLevel() { return ModGameRules.LUCKY_SCARF_FORTUNE_BONUS.get(); }
}
