// Stand-in for Curios' ICurioItem.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ICurioItem {
    /**
     * This stub makes curioTick abstract, whereas Curios gives it a default empty body.
     */
    void curioTick(LivingEntity entity, ItemStack stack);
}
