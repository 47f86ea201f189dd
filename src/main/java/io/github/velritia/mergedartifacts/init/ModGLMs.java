/*
 * Registers the codec for the mod's global loot modifier, so loot modifier JSON naming
 * mergedartifacts:add_item_with_chance is decoded into AddItemWithChanceModifier.
 */
package io.github.velritia.mergedartifacts.init;

import com.mojang.serialization.Codec;

import io.github.velritia.mergedartifacts.loot.AddItemWithChanceModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModGLMs {
    /**
     * Like the item register, this creates nothing until it is attached to the mod event bus.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLM_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "mergedartifacts");

    public static final RegistryObject<Codec<AddItemWithChanceModifier>> ADD_ITEM_WITH_CHANCE_GLM = GLM_SERIALIZERS.register("add_item_with_chance", AddItemWithChanceModifier.AddItemWithChanceModifierSerializer.CODEC);
}
