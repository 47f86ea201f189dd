/*
 * Handles a Forge block-break event. The event is acted on only when the broken position holds a
 * BrushableBlock, or the position reached through m_7494_ holds a Fallable block, and
 * SnifferClawsItem.shouldExtractSuspicious accepts the breaking player. It then walks a column of
 * at most 32 positions, starting at the broken one. Each BrushableBlock found on the way goes to
 * extractSuspicious, which spawns an ItemEntity at the player's coordinates built from the block
 * entity's m_277047_ result, then sets Blocks.f_50016_ at that position with flag 2.
 */
package io.github.velritia.mergedartifacts.event;

import io.github.velritia.mergedartifacts.item.SnifferClawsItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mergedartifacts")
public class BlockEventListener {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        BlockPos pos = event.getPos();
        LevelAccessor level = event.getLevel();
        // This check is cheap, so it runs before the player check and skips the scan for every
        // ordinary block break.
        if ( !(level.m_8055_(pos.m_7494_()).m_60734_() instanceof Fallable) && !(level.m_8055_(pos).m_60734_() instanceof BrushableBlock) ) return;
        if (!SnifferClawsItem.shouldExtractSuspicious(event.getPlayer())) return;
        int depth = 0;
        // The cap is counted in positions, the broken one included, so a Fallable column taller
        // than 32 is only handled up to that count.
        int MAX_DEPTH = 32;
        // The broken block itself is always checked, then the column of falling blocks above it
        while (depth < MAX_DEPTH && (depth < 1 || level.m_8055_(pos).m_60734_() instanceof Fallable)) {
            if (level.m_8055_(pos).m_60734_() instanceof BrushableBlock) {
                extractSuspicious(level, pos, event.getPlayer());
            }
            // Depth 0 passes the loop test regardless of block type, so a brushable broken block
            // is handled even though it is not Fallable; from depth 1 on, the walk stops at the
            // first position that is not Fallable.
            pos = pos.m_7494_();
            depth++;
        }
    }

    private static void extractSuspicious(LevelAccessor level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Any other block entity, or none at all, leaves the position untouched and spawns
        // nothing.
        if (blockEntity instanceof BrushableBlockEntity brushableBlockEntity) {
            brushableBlockEntity.m_276797_(player);
            // The LevelAccessor is cast to Level because the ItemEntity constructor takes a Level;
            // the entity is placed at the player's coordinates, not at pos.
            ItemEntity item = new ItemEntity((Level) level, player.m_20185_(), player.m_20186_(), player.m_20189_(), brushableBlockEntity.m_277047_().m_41620_(10 + level.m_213780_().m_188503_(21)));
            item.m_20256_(Vec3.f_82478_);
            level.m_7967_(item);
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
        }
    }
}
