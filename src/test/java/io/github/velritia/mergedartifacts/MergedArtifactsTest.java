/*
 * Checks the mod's registrations and how each merged item behaves. Each test builds a player whose
 * Curios slots hold the given items, then posts a Forge event or ticks the player. It then reads
 * back the outcome: whether the event was cancelled, which entities were spawned, which block
 * states changed, or which attribute modifiers and effects were applied. Registration runs once
 * through ModLoader.load before any test. ModGameRules values are static and set directly, so a
 * value one test sets stays in place for tests that run after it.
 */
package io.github.velritia.mergedartifacts;

import static io.github.velritia.mergedartifacts.init.MergedModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import artifacts.registry.ModGameRules;
import artifacts.registry.ModItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.velritia.mergedartifacts.event.*;
import io.github.velritia.mergedartifacts.init.ModGLMs;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioAttributeModifierEvent;

class MergedArtifactsTest {
    /**
     * Ids under which the running-shoes speed and step-height modifiers are looked up on the
     * player's attributes; runningBonuses reads them to see whether each bonus is applied.
     */
    static final UUID SPEED = UUID.fromString("ac7ab816-2b08-46b6-879d-e5dea34ff305"), STEP = UUID.fromString("4a312f09-78e0-4f3a-95c2-07ed63212472");
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * level and no spawned entities.
     */
    final Level level = new Level();
    /**
     * What a brushable block placed with loot holds; the sniffer-claws tests look for this item in
     * the drop.
     */
    final Item loot = new Item();

    @BeforeAll
    static void start() throws Exception {
        // Runs once before all tests, so whatever it registers is shared by every test in the
        // class.
        ModLoader.load();
    }

    /**
     * Each item goes into the equipped list as a stack of one; with no items the player wears
     * nothing, which the tests use as the control case.
     */
    static Player wearing(Item... items) {
        Player player = new Player();
        Arrays.stream(items).forEach(item -> CuriosApi.getEquipped(player).add(new ItemStack(item, 1)));
        return player;
    }

    /**
     * True when a listener cancelled the event, so assertTrue means a worn item blocked it.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Hot-floor damage, the type that the strider stick and obsidian boots must block.
     */
    static boolean hotFloorCancelled(Player player) {
        return post(new LivingAttackEvent(player, new DamageSource(DamageTypes.f_268434_)));
    }

    @Test
    void startRegistersTheItemsTheLootModifierCodecAndTheListeners() {
        // Set equality, so a missing or extra item in the mergedartifacts namespace fails here.
        assertEquals(Set.of("strider_stick", "endglasses", "friendship_top_hat", "expert_goggles", "punk_top_hat", "sniffer_claws", "crab_wrench",
                        "doppelganger_ring", "chimera_ring", "obsidian_boots", "dashers_shoes", "philosophers_boots"),
                ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.namespace().equals("mergedartifacts")).map(ResourceLocation::path).collect(HashSet::new, Set::add, Set::addAll));
        // The serializer must sit under mergedartifacts:add_item_with_chance, the type that roll
        // writes into its JSON.
        assertEquals(MergedArtifacts.id("add_item_with_chance"), ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(ModGLMs.ADD_ITEM_WITH_CHANCE_GLM.get()));
        assertEquals(Set.of(BlockEventListener.class, CurioEventListener.class, LivingEntityEventListener.class), Set.copyOf(ModLoader.SUBSCRIBERS.get("mergedartifacts")));
    }

    @Test
    void mergedItemsCountAsTheArtifactsTheyContain() {
        assertTrue(hotFloorCancelled(wearing(OBSIDIAN_BOOTS.get())));
        assertTrue(post(new EnderManAngerEvent(wearing(FRIENDSHIP_TOP_HAT.get()))));
        // Wearing the separate Artifacts items gives no cancel, so the cancel above comes from the
        // merged boots themselves.
        assertFalse(hotFloorCancelled(wearing(ModItems.AQUA_DASHERS.get(), ModItems.OBSIDIAN_SKULL.get())));
    }

    @Test
    void striderStickStopsHotFloorDamageOfItsWearerOnly() {
        assertTrue(hotFloorCancelled(wearing(STRIDER_STICK.get())));
        // Lava damage is not cancelled, so only the hot-floor type is blocked.
        assertFalse(post(new LivingAttackEvent(wearing(STRIDER_STICK.get()), new DamageSource(new ResourceLocation("lava")))));
        assertFalse(hotFloorCancelled(wearing()));
    }

    @Test
    void endglassesStopEndermanAngerAtTheirWearerOnly() {
        assertTrue(post(new EnderManAngerEvent(wearing(ENDGLASSES.get()))));
        // Same check with nothing worn, so the cancel above comes from the glasses.
        assertFalse(post(new EnderManAngerEvent(wearing())));
    }

    /**
     * The block entity is set after the block because the level's m_7731_ removes any block entity
     * at that position; in the reverse order the loot would be lost.
     */
    BlockPos place(int y, Block block, boolean withLoot) {
        BlockPos pos = new BlockPos(3, y, -4);
        level.m_7731_(pos, block.m_49966_(), 3);
        if (withLoot) {
            level.setBlockEntity(pos, new BrushableBlockEntity(new ItemStack(loot, 1)));
        }
        return pos;
    }

    @Test
    void snifferClawsDropWhatBrokenSuspiciousSandHoldsAtTheirWearer() {
        BlockPos pos = place(60, new BrushableBlock(), true);
        post(new BlockEvent.BreakEvent(level, pos, wearing()));
        assertTrue(level.entities.isEmpty());
        Player player = wearing(SNIFFER_CLAWS.get());
        // The drop must appear at this position, not at the broken block.
        player.setPos(1.5, 70, -2.5);
        post(new BlockEvent.BreakEvent(level, pos, player));
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        // Motion must equal Vec3.f_82478_, the initial motion of an entity, although the
        // ItemEntity constructor sets (0, 0.2, 0), so the listener has to set it back.
        assertEquals(List.of(1.5, 70.0, -2.5, Vec3.f_82478_, loot), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_(), drop.getDeltaMovement(), drop.getItem().m_41720_()));
        // The emptied block is replaced by Blocks.f_50016_, the state the level also reports for
        // positions never set.
        assertSame(Blocks.f_50016_, level.m_8055_(pos).m_60734_());
    }

    @Test
    void snifferClawsExtractFromTheColumnOfFallingBlocksUpToTheFirstOtherBlock() {
        Block suspicious = new BrushableBlock();
        BlockPos broken = place(60, new Block(), false);
        place(61, new FallingBlock(), false);
        BlockPos gravel = place(62, suspicious, true);
        place(63, new Block(), false);
        BlockPos above = place(64, suspicious, true);
        BlockPos empty = place(65, suspicious, false);
        // Breaking at 60 scans up through 61 and 62 and stops at the plain block at 63, so only 62
        // is emptied, 64 keeps its loot, and one drop is spawned.
        post(new BlockEvent.BreakEvent(level, broken, wearing(SNIFFER_CLAWS.get())));
        assertEquals(List.of(Blocks.f_50016_, suspicious), List.of(level.m_8055_(gravel).m_60734_(), level.m_8055_(above).m_60734_()));
        // The drop from 62 is the only entity so far, and breaking 65 must not add another.
        post(new BlockEvent.BreakEvent(level, empty, wearing(SNIFFER_CLAWS.get())));
        assertEquals(1, level.entities.size(), "a brushable block without its block entity yields nothing");
    }

    /**
     * Posts the event for a new stack of the item with a random UUID and sums the amounts per
     * attribute. Two modifiers on one attribute therefore show as one total, and an item with none
     * gives an empty map.
     */
    static Map<Attribute, Double> modifiers(Item item) {
        CurioAttributeModifierEvent event = new CurioAttributeModifierEvent(new ItemStack(item, 1), UUID.randomUUID());
        post(event);
        Map<Attribute, Double> amounts = new HashMap<>();
        event.getModifiers().forEach((attribute, modifier) -> amounts.merge(attribute, modifier.amount(), Double::sum));
        return amounts;
    }

    @Test
    void curioAttributeModifiersFollowTheWornItem() {
        ModGameRules.POWER_GLOVE_ATTACK_DAMAGE_BONUS.set(3.7);
        ModGameRules.FERAL_CLAWS_ATTACK_SPEED_BONUS.set(0.25);
        Attribute block = ForgeMod.BLOCK_REACH.get(), entity = ForgeMod.ENTITY_REACH.get(), step = ForgeMod.STEP_HEIGHT_ADDITION.get();
        assertEquals(Map.of(block, 2.0, entity, 2.0), modifiers(CRAB_WRENCH.get()));
        // Both reach attributes at 2.0, as the crab wrench gives, plus 3.0 on Attributes.f_22281_.
        assertEquals(Map.of(Attributes.f_22281_, 3.0, block, 2.0, entity, 2.0), modifiers(DOPPELGANGER_RING.get()));
        assertEquals(Map.of(Attributes.f_22283_, 0.25), modifiers(CHIMERA_RING.get()));
        assertEquals(Map.of(step, 0.5), modifiers(DASHERS_SHOES.get()));
        assertEquals(Map.of(step, 0.5), modifiers(PHILOSOPHER_BOOTS.get()));
        assertEquals(Map.of(), modifiers(ENDGLASSES.get()));
    }

    /**
     * Ticks twice so that a tick with the bonus already applied is covered too: adding a modifier
     * whose id is already present throws, so the listener must skip it. Arrays.asList is used
     * because an absent modifier is null, which List.of rejects.
     */
    static List<AttributeModifier> runningBonuses(Player player, boolean sprinting) {
        player.setSprinting(sprinting);
        CuriosApi.tick(player);
        CuriosApi.tick(player);
        return Arrays.asList(player.m_21051_(Attributes.f_22279_).getModifier(SPEED), player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getModifier(STEP));
    }

    @Test
    void shoesGiveJumpBoostAndWhileSprintingRunningBonuses() {
        ModGameRules.BUNNY_HOPPERS_JUMP_BOOST_LEVEL.set(2);
        ModGameRules.RUNNING_SHOES_SPEED_BONUS.set(0.6);
        for (WearableArtifactItem shoes : List.of(DASHERS_SHOES.get(), PHILOSOPHER_BOOTS.get())) {
            // With the step-height rule off, the step modifier stays absent even while sprinting.
            ModGameRules.RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT.set(false);
            Player player = wearing(shoes);
            assertNull(runningBonuses(player, true).get(1));
            ModGameRules.RUNNING_SHOES_DO_INCREASE_STEP_HEIGHT.set(true);
            List<AttributeModifier> bonuses = runningBonuses(player, true);
            // Rule level 2 gives amplifier 1, the level minus one.
            assertEquals(1, player.getEffect(MobEffects.f_19603_).amplifier());
            // Full equality, so the id, the name, the amount 0.6 from the rule and the operation
            // must all match.
            assertEquals(new AttributeModifier(SPEED, "artifacts:running_shoes_movement_speed", 0.6, AttributeModifier.Operation.MULTIPLY_TOTAL), bonuses.get(0));
            assertEquals(0.5, bonuses.get(1).amount());
            // Stopping sprinting removes both bonuses.
            assertEquals(Arrays.asList(null, null), runningBonuses(player, false));
            runningBonuses(player, true);
            // Takes the stack out of the Curios list and passes it to onUnequip; after that,
            // sprinting gives no bonus.
            shoes.onUnequip(player, CuriosApi.getEquipped(player).remove(0));
            assertEquals(Arrays.asList(null, null), runningBonuses(player, true));
        }
        // Turns the powder-snow rule off, and the philosopher boots must follow it.
        ModGameRules.SNOWSHOES_ALLOW_WALKING_ON_POWDER_SNOW.set(false);
        assertFalse(PHILOSOPHER_BOOTS.get().canWalkOnPowderedSnow());
    }

    /**
     * Sets both night-vision rules, gives a new player wearing the hat one tick, and reports
     * whether effect f_19611_ is on the player.
     */
    static boolean nightVision(Item hat, boolean enabled, double strength) {
        ModGameRules.NIGHT_VISION_GOGGLES_ENABLED.set(enabled);
        ModGameRules.NIGHT_VISION_GOGGLES_STRENGTH.set(strength);
        Player player = wearing(hat);
        CuriosApi.tick(player);
        return player.getEffect(MobEffects.f_19611_) != null;
    }

    @Test
    void hatsGiveNightVisionWhileTheRulesAllowLuckAndPiglinNeutrality() {
        ModGameRules.SUPERSTITIOUS_HAT_LOOTING_LEVEL_BONUS.set(2);
        ModGameRules.LUCKY_SCARF_FORTUNE_BONUS.set(3);
        for (WearableArtifactItem hat : List.of(EXPERT_GOGGLES.get(), PUNK_TOP_HAT.get())) {
            // Enabled with strength 0.2 gives the effect; strength 0 or a disabled rule gives
            // none.
            assertEquals(List.of(true, false, false), List.of(nightVision(hat, true, 0.2), nightVision(hat, true, 0), nightVision(hat, false, 0.2)));
            // Looting and fortune come from the rules set above, 2 and 3.
            assertEquals(List.of(2, 3), List.of(hat.getLootingLevel(), hat.getFortuneLevel()));
        }
        assertTrue(CHIMERA_RING.get().makesPiglinsNeutral() && FRIENDSHIP_TOP_HAT.get().makesPiglinsNeutral() && PUNK_TOP_HAT.get().makesPiglinsNeutral());
    }

    @Test
    void everyItemNameAndTooltipLineHasItsTextAndEveryTooltipTextIsShown() {
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/mergedartifacts/lang/en_us.json"))).getAsJsonObject();
        Set<String> shown = new HashSet<>();
        // Every item of the mod needs a name key and text for each of its tooltip keys.
        // appendHoverText gets a null stack, so the tooltip code must not need one, and each item
        // must be a WearableArtifactItem for the cast.
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (id.namespace().equals("mergedartifacts")) {
                assertTrue(lang.has("item.mergedartifacts." + id.path()), id + " has no name");
                List<MutableComponent> lines = new ArrayList<>();
                ((WearableArtifactItem) ForgeRegistries.ITEMS.getValue(id)).appendHoverText(null, lines);
                for (MutableComponent line : lines) {
                    assertTrue(lang.has(line.key()), line.key() + " has no text");
                    shown.add(line.key());
                }
            }
        }
        // A key that is neither an item name nor shown by any tooltip fails, so unused text is
        // caught.
        lang.keySet().forEach(key -> assertTrue(key.startsWith("item.") || shown.contains(key), key + " is shown by no item"));
    }

    /**
     * Wraps the fields, which begin with a comma, into a modifier JSON with no conditions, decodes
     * it, and applies it to an empty loot list with the given looting level and a new
     * RandomSource.
     */
    static ObjectArrayList<ItemStack> roll(String fields, int looting) {
        IGlobalLootModifier modifier = IGlobalLootModifier.DIRECT_CODEC.parse(JsonParser.parseString("{\"type\": \"mergedartifacts:add_item_with_chance\", \"conditions\": []" + fields + "}"));
        return modifier.apply(new ObjectArrayList<>(), new LootContext(looting, new RandomSource()));
    }

    @Test
    void lootModifierAddsItsItemWhenChancePlusLootingTimesMultiplierBeatsTheRoll() {
        // With chance 0.0 and multiplier 0.5, looting 2 gives 0.0 + 2 × 0.5 = 1.0, above any
        // nextFloat roll in [0, 1), so three crab wrenches are always added. Looting 0 gives 0.0,
        // which no roll is below, so nothing is added.
        String fields = ", \"item\": \"mergedartifacts:crab_wrench\", \"count\": 3, \"chance\": 0.0, \"looting_multiplier\": 0.5";
        ItemStack added = roll(fields, 2).get(0);
        assertEquals(List.of(CRAB_WRENCH.get(), 3), List.of(added.m_41720_(), added.getCount()));
        assertTrue(roll(fields, 0).isEmpty());
    }

    @Test
    void lootModifierWithAnUnknownOrMissingItemFailsToDecode() {
        // An unknown item id and a missing item field must both fail at decoding with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> roll(", \"item\": \"mergedartifacts:no_such_item\"", 2));
        assertThrows(IllegalArgumentException.class, () -> roll(", \"chance\": 0.5", 2));
    }
}
