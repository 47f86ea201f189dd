// Stand-in for Artifacts' WearableArtifactItem.
package artifacts.item.wearable;

import artifacts.platform.PlatformHelper;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class WearableArtifactItem extends Item implements ICurioItem {
    /** Artifacts' platform helper on Forge: tests the stacks that the entity wears in its Curios slots. */
    private static final PlatformHelper PLATFORM = (entity, predicate) -> entity != null && CuriosApi.getEquipped(entity).stream().anyMatch(predicate);

    public boolean hasNonCosmeticEffects() { return false; }

    public void appendHoverText(ItemStack stack, List<MutableComponent> tooltip) {
        if (hasNonCosmeticEffects()) {
            addEffectsTooltip(stack, tooltip);
        }
    }

    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
    }

    public boolean isEquippedBy(LivingEntity entity) { return PLATFORM.isEquippedBy(entity, this); }

    @Override
    public void curioTick(LivingEntity entity, ItemStack stack) { wornTick(entity, stack); }

    public void wornTick(LivingEntity entity, ItemStack stack) {
    }

    public void onUnequip(LivingEntity entity, ItemStack stack) {
    }

    public boolean makesPiglinsNeutral() { return false; }

    public int getLootingLevel() { return 0; }

    public int getFortuneLevel() { return 0; }

    public boolean canWalkOnPowderedSnow() { return false; }
}
