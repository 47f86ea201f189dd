/*
 * Contract for merged items: containItem says whether a given item is one of this item's parts.
 */
package io.github.velritia.mergedartifacts.item;

import net.minecraft.world.item.Item;

public interface IMergedArtifactItem {
    boolean containItem(Item item);
}
