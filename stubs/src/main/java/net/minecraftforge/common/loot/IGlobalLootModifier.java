// Stand-in for Forge's IGlobalLootModifier; DIRECT_CODEC reads a modifier with the codec its "type" names.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<IGlobalLootModifier> DIRECT_CODEC = json -> ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getCodec()
            .fieldOf("type").decode(json.getAsJsonObject()).parse(json);

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
