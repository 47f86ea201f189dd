// Stand-in for Curios' CurioAttributeModifierEvent.
package top.theillusivec4.curios.api.event;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no slot context and starts with no modifiers, unlike Curios' event, which begins with
 * the item's own modifiers.
 */
public class CurioAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final UUID uuid;
    private final Multimap<Attribute, AttributeModifier> modifiers = LinkedHashMultimap.create();

    public CurioAttributeModifierEvent(ItemStack stack, UUID uuid) {
        this.stack = stack;
        this.uuid = uuid;
    }

    public ItemStack getItemStack() { return stack; }

    public UUID getUuid() { return uuid; }

    public Multimap<Attribute, AttributeModifier> getModifiers() { return modifiers; }

    public void addModifier(Attribute attribute, AttributeModifier modifier) { modifiers.put(attribute, modifier); }
}
