// Stand-in for Minecraft's MutableComponent: a translation key.
package net.minecraft.network.chat;

public record MutableComponent(String key) implements Component {
}
