// Stand-in for Artifacts' PlatformHelper.
package artifacts.platform;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface PlatformHelper {
    boolean isEquippedBy(LivingEntity entity, Predicate<ItemStack> predicate);

    default boolean isEquippedBy(LivingEntity entity, Item item) { return isEquippedBy(entity, stack -> stack.m_150930_(item)); }
}
