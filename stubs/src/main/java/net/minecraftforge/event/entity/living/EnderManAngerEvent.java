// Stand-in for Forge's EnderManAngerEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Keeps only the player, not the enderman, unlike Forge's event, whose getEntity returns the
 * enderman.
 */
public class EnderManAngerEvent extends Event {
    private final Player player;

    public EnderManAngerEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
}
