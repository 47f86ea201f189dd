/*
 * Defines a global loot modifier that may append one stack of a configured item to loot that was
 * already generated. The chance to add it grows with the looting level. Its serializer decodes the
 * item, count, base chance and per-level multiplier from JSON, with defaults for all but the item.
 */
package io.github.velritia.mergedartifacts.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddItemWithChanceModifier extends LootModifier {

    private final Item item;
    private final int count;
    private final float chance;
    private final float lootingMultiplier;

    public AddItemWithChanceModifier(LootItemCondition[] conditionsIn, Item item, int count, float chance, float lootingMultiplier) {
        super(conditionsIn);
        this.item = item;
        this.count = count;
        this.chance = chance;
        this.lootingMultiplier = lootingMultiplier;
    }

    @Override
    @NotNull
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        int lootingLevel = context.getLootingModifier();
        // Worked example: chance 0.1, multiplier 0.05 and looting level 2 give 0.1 + 2 × 0.05 =
        // 0.2.
        float finalChance = chance + lootingLevel * lootingMultiplier;

        // The stack is added only when the random float drawn from the context's source falls
        // below finalChance; otherwise the loot is returned as it came in.
        if (context.m_230907_().m_188501_() < finalChance) {
            generatedLoot.add(new ItemStack(item, count));
        }

        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return AddItemWithChanceModifierSerializer.CODEC.get();
    }

    public static class AddItemWithChanceModifierSerializer {

        /**
         * The codec is built lazily on first use and then reused. The field order must match the
         * constructor's parameters after conditions (item, count, chance, lootingMultiplier),
         * since apply passes them in that order. If a field is absent, count falls back to 1,
         * chance to 1 and looting_multiplier to 0; item has no default.
         */
        public static final Supplier<Codec<AddItemWithChanceModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst).and(
                ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item)
        ).and(
                Codec.INT.fieldOf("count").orElse(1).forGetter(m -> m.count)
        ).and(
                Codec.FLOAT.fieldOf("chance").orElse(1f).forGetter(m -> m.chance)
        ).and(Codec.FLOAT.fieldOf("looting_multiplier").orElse(0f).forGetter(m -> m.lootingMultiplier)).apply(inst, AddItemWithChanceModifier::new)));

    }
}
