// Stand-in for Artifacts' MobEffectItem: gives the wearer an effect while allowed.
package artifacts.item.wearable;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobEffectItem extends WearableArtifactItem {
    private final MobEffect effect;
    private final Supplier<Integer> level;
    private final int duration;
    private final Supplier<Boolean> enabled;

    public MobEffectItem(MobEffect effect, Supplier<Integer> level, int duration) {
        this(effect, level, duration, () -> level.get() > 0);
    }

    public MobEffectItem(MobEffect effect, int duration, Supplier<Boolean> enabled) { this(effect, () -> 1, duration, enabled); }

    private MobEffectItem(MobEffect effect, Supplier<Integer> level, int duration, Supplier<Boolean> enabled) {
        this.effect = effect;
        this.level = level;
        this.duration = duration;
        this.enabled = enabled;
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (enabled.get()) {
            entity.addEffect(new MobEffectInstance(effect, duration, level.get() - 1));
        }
    }
}
