/*
 * Makes a headpiece that counts as six other items and gives their effects together. The base
 * class applies effect f_19611_ with 40. Its supplier enables the effect only while the goggles
 * rule is on and its strength is above zero. Looting and fortune bonuses come live from game
 * rules, and piglins are always made neutral.
 */
package io.github.velritia.mergedartifacts.item;

import artifacts.item.wearable.MobEffectItem;
import artifacts.registry.ModGameRules;
import artifacts.registry.ModItems;

import io.github.velritia.mergedartifacts.init.MergedModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PunkTopHatItem extends MobEffectItem implements IMergedArtifactItem {

    public PunkTopHatItem() {
        super(MobEffects.f_19611_, 40, () -> ModGameRules.NIGHT_VISION_GOGGLES_ENABLED.get() && ModGameRules.NIGHT_VISION_GOGGLES_STRENGTH.get() > 0);
    }

    @Override
    public boolean containItem(Item item) {
        // PlatformHelperMixin reads this list, so checks for any of these six items succeed while
        // the hat is worn.
        return item.equals(ModItems.ANGLERS_HAT.get())
                || item.equals(ModItems.SUPERSTITIOUS_HAT.get())
                || item.equals(ModItems.LUCKY_SCARF.get())
                || item.equals(ModItems.NIGHT_VISION_GOGGLES.get())
                || item.equals(ModItems.VILLAGER_HAT.get())
                || item.equals(MergedModItems.ENDGLASSES.get());
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.expert_goggles.contain"));
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.friendship_top_hat.contain"));
        tooltip.add(Component.m_237115_("tooltip.mergedartifacts.item.common.piglin_neutral"));
    }

    @Override
    public int getLootingLevel() {
        // The value is read from the game rule on each call, so rule changes take effect without
        // re-equipping.
        return ModGameRules.SUPERSTITIOUS_HAT_LOOTING_LEVEL_BONUS.get();
    }

    @Override
    public int getFortuneLevel() {
        return ModGameRules.LUCKY_SCARF_FORTUNE_BONUS.get();
    }

    @Override
    public boolean makesPiglinsNeutral() {
        return true;
    }
}
