// Stand-in for Minecraft's AttributeInstance: modifiers by UUID, each added once.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps modifiers by UUID only and works out no attribute value from them, unlike Minecraft's
 * AttributeInstance.
 */
public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier getModifier(UUID id) { return modifiers.get(id); }

    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.id()); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.id()); }

    public void m_22120_(UUID id) { modifiers.remove(id); }
}
