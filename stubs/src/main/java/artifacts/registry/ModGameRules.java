// Stand-in for Artifacts' ModGameRules: each rule a value that a host step can set.
package artifacts.registry;

import java.util.function.Supplier;

public class ModGameRules {
    public static final Value<Integer> BUNNY_HOPPERS_JUMP_BOOST_LEVEL = new Value<>(2),
            LUCKY_SCARF_FORTUNE_BONUS = new Value<>(1),
            SUPERSTITIOUS_HAT_LOOTING_LEVEL_BONUS = new Value<>(1);
    public static final Value<Double> FERAL_CLAWS_ATTACK_SPEED_BONUS = new Value<>(0.3),
            NIGHT_VISION_GOGGLES_STRENGTH = new Value<>(0.15),
            POWER_GLOVE_ATTACK_DAMAGE_BONUS = new Value<>(4.0),
            RUNNING_SHOES_SPEED_BONUS = new Value<>(0.4);
    public static final Value<Boolean> NIGHT_VISION_GOGGLES_ENABLED = new Value<>(true),
            RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT = new Value<>(true),
            SNOWSHOES_ALLOW_WALKING_ON_POWDER_SNOW = new Value<>(true);

    public static class Value<T> implements Supplier<T> {
        private T value;

        Value(T value) { this.value = value; }

        @Override
        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }
}
