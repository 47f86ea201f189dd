// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    public void register(ResourceLocation id, T value) { entries.put(id, value); }

    public T getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(T value) { return entries.inverse().get(value); }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }

    public Codec<T> getCodec() {
        return json -> {
            // An unknown key throws here, whereas Forge's codec reports it as a DataResult error.
            T value = getValue(new ResourceLocation(json.getAsString()));
            if (value == null) {
                throw new IllegalArgumentException("Unknown registry key: " + json);
            }
            return value;
        };
    }
}
