// Stand-in for Curios' API: what each entity wears in its curio slots, and its tick.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
    private static final Map<LivingEntity, List<ItemStack>> WORN = new WeakHashMap<>();

    public static List<ItemStack> getEquipped(LivingEntity entity) {
        return WORN.computeIfAbsent(entity, e -> new ArrayList<>());
    }

    public static void tick(LivingEntity entity) {
        for (ItemStack stack : getEquipped(entity)) {
            if (stack.m_41720_() instanceof ICurioItem curio) {
                curio.curioTick(entity, stack);
            }
        }
    }
}
