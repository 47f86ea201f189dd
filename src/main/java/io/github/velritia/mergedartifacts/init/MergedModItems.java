/*
 * Declares every merged item of the mod in one Forge DeferredRegister under the mergedartifacts
 * namespace. Each RegistryObject pairs a registry path with a constructor reference, so an item is
 * built only when the register fires, and get() on a field is valid only after that. Listeners and
 * the containItem checks compare stacks and items against these fields, which also lets merged
 * items name one another as parts.
 */
package io.github.velritia.mergedartifacts.init;

import io.github.velritia.mergedartifacts.item.ChimeraRingItem;
import io.github.velritia.mergedartifacts.item.CrabWrenchItem;
import io.github.velritia.mergedartifacts.item.DashersShoesItem;
import io.github.velritia.mergedartifacts.item.DoppelgangerRingItem;
import io.github.velritia.mergedartifacts.item.EndglassesItem;
import io.github.velritia.mergedartifacts.item.ExpertGogglesItem;
import io.github.velritia.mergedartifacts.item.FriendshipTopHatItem;
import io.github.velritia.mergedartifacts.item.ObsidianBootsItem;
import io.github.velritia.mergedartifacts.item.PhilosophersBootsItem;
import io.github.velritia.mergedartifacts.item.PunkTopHatItem;
import io.github.velritia.mergedartifacts.item.SnifferClawsItem;
import io.github.velritia.mergedartifacts.item.StriderStickItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MergedModItems {
    /**
     * No entry below is created until ITEMS is registered on the mod event bus; each path string
     * becomes an item id, for example mergedartifacts:strider_stick.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mergedartifacts");

    /**
     * STRIDER_STICK, ENDGLASSES, SNIFFER_CLAWS and CRAB_WRENCH also appear in the containItem
     * checks of other merged items, so each is both a standalone item and a part.
     */
    public static final RegistryObject<StriderStickItem> STRIDER_STICK = ITEMS.register("strider_stick", StriderStickItem::new);
    public static final RegistryObject<EndglassesItem> ENDGLASSES = ITEMS.register("endglasses", EndglassesItem::new);
    public static final RegistryObject<FriendshipTopHatItem> FRIENDSHIP_TOP_HAT = ITEMS.register("friendship_top_hat", FriendshipTopHatItem::new);
    public static final RegistryObject<ExpertGogglesItem> EXPERT_GOGGLES = ITEMS.register("expert_goggles", ExpertGogglesItem::new);
    public static final RegistryObject<PunkTopHatItem> PUNK_TOP_HAT = ITEMS.register("punk_top_hat", PunkTopHatItem::new);
    public static final RegistryObject<SnifferClawsItem> SNIFFER_CLAWS = ITEMS.register("sniffer_claws", SnifferClawsItem::new);
    public static final RegistryObject<CrabWrenchItem> CRAB_WRENCH = ITEMS.register("crab_wrench", CrabWrenchItem::new);
    public static final RegistryObject<DoppelgangerRingItem> DOPPELGANGER_RING = ITEMS.register("doppelganger_ring", DoppelgangerRingItem::new);
    public static final RegistryObject<ChimeraRingItem> CHIMERA_RING = ITEMS.register("chimera_ring", ChimeraRingItem::new);
    public static final RegistryObject<ObsidianBootsItem> OBSIDIAN_BOOTS = ITEMS.register("obsidian_boots", ObsidianBootsItem::new);
    public static final RegistryObject<DashersShoesItem> DASHERS_SHOES = ITEMS.register("dashers_shoes", DashersShoesItem::new);
    /**
     * The field is PHILOSOPHER_BOOTS while the path is philosophers_boots; the id follows the
     * path.
     */
    public static final RegistryObject<PhilosophersBootsItem> PHILOSOPHER_BOOTS = ITEMS.register("philosophers_boots", PhilosophersBootsItem::new);

}
