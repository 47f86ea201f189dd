// Stand-in for Artifacts' ModItems.
package artifacts.registry;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "artifacts");

    public static final RegistryObject<Item> ANGLERS_HAT = artifact("anglers_hat"),
            AQUA_DASHERS = artifact("aqua_dashers"),
            BUNNY_HOPPERS = artifact("bunny_hoppers"),
            DIGGING_CLAWS = artifact("digging_claws"),
            FERAL_CLAWS = artifact("feral_claws"),
            FLIPPERS = artifact("flippers"),
            GOLDEN_HOOK = artifact("golden_hook"),
            LUCKY_SCARF = artifact("lucky_scarf"),
            NIGHT_VISION_GOGGLES = artifact("night_vision_goggles"),
            OBSIDIAN_SKULL = artifact("obsidian_skull"),
            PICKAXE_HEATER = artifact("pickaxe_heater"),
            POWER_GLOVE = artifact("power_glove"),
            RUNNING_SHOES = artifact("running_shoes"),
            SNOWSHOES = artifact("snowshoes"),
            SUPERSTITIOUS_HAT = artifact("superstitious_hat"),
            VAMPIRIC_GLOVE = artifact("vampiric_glove"),
            VILLAGER_HAT = artifact("villager_hat");

    private static RegistryObject<Item> artifact(String name) { return ITEMS.register(name, WearableArtifactItem::new); }
}
