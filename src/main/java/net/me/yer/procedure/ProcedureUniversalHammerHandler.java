/*
 * Turns a block break by a player holding any item whose registry name contains hammer or molot
 * into an area break, with strength and area read from keywords in that name. onBlockBreak cancels
 * the normal break when the target's material is field_151576_e and passes position, world, player
 * and stats to executeProcedure. executeProcedure then breaks a square of matching blocks per
 * layer along the look direction and charges one damage per block broken. Sneaking breaks only the
 * target block through breakSingleBlock, and onBreakSpeed cancels mining when at most 1 durability
 * point remains. Parsed stats are kept per item in HAMMER_STATS.
 */
package net.me.yer.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.me.yer.ElementsHammerMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsHammerMod.ModElement.Tag
public class ProcedureUniversalHammerHandler extends ElementsHammerMod.ModElement {
    /**
     * harvestLevel is compared with each block's harvest level; range is the half-width of the
     * square, whose side is 2 * range + 1; depth is the number of layers stepped along the look
     * direction.
     */
    private static class HammerStats {
        int harvestLevel;
        int range;
        int depth;
        
        HammerStats(int harvestLevel, int range, int depth) {
            this.harvestLevel = harvestLevel;
            this.range = range;
            this.depth = depth;
        }
    }

    /**
     * Cache keyed by Item, so a hammer's name is parsed only once.
     */
    private static final Map<Item, HammerStats> HAMMER_STATS = new ConcurrentHashMap<>();

    public ProcedureUniversalHammerHandler(ElementsHammerMod instance) {
        super(instance, 1000);
        // The instance joins the event bus here at construction, so preInit has nothing left to
        // do; the value 1000 is only passed to the parent.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
    }

    /**
     * Returns null for a null item, one with no registry name, or one whose name says it is no
     * hammer. A hammer gets level 1, range 1, depth 1 when no keyword matches.
     */
    private HammerStats getOrCreateStats(Item item) {
        if (item == null) return null;
        
        HammerStats stats = HAMMER_STATS.get(item);
        // A cache hit returns before the name is read again; only hammer names are ever stored, so
        // non-hammer items are re-checked on each call.
        if (stats != null) return stats;

        if (item.getRegistryName() == null) return null;
        
        String name = item.getRegistryName().toString().toLowerCase();
        // Plain substring checks on the lowercased full name, so a name such as x:iron_pickaxe
        // yields null and the handlers ignore that item.
        if (!name.contains("hammer") && !name.contains("molot")) return null;
        
        int harvestLevel = 1;
        int range = 1;
        int depth = 1;

        // The first matching keyword wins, so a name with both copper and diamond gets level 1; a
        // hammer name with none of these keywords keeps the default 1.
        if (name.contains("stone") || name.contains("copper")) {
            harvestLevel = 1;
        }
        else if (name.contains("iron")) {
            harvestLevel = 2;
        }
        else if (name.contains("golg")) {
            harvestLevel = 0;
        }
        else if (name.contains("diamond")) {
            harvestLevel = 3;
        }
        else if (name.contains("netherite") || 
                 name.contains("niezieritovyimolot")) {
            harvestLevel = 4;
        }

        // Area keywords are checked in the order impact, reinforced, destructor. A name with
        // reinforced and impact gets range 2 and depth 3, and one with reinforced and destructor
        // but no impact stops at the reinforced branch with depth 1.
        if (name.contains("impact")) {
            if (name.contains("reinforced")) {
                range = 2;
                depth = 3;
            } else {
                range = 1;
                depth = 3;
            }
        }
        else if (name.contains("reinforced")) {
            range = 2;
            depth = 1;
        }
        else if (name.contains("destructor")) {
            range = 2;
            depth = 5;
        }
        else {
            range = 1;
            depth = 1;
        }

        stats = new HammerStats(harvestLevel, range, depth);
        // Stored only after all keywords are applied; nothing here ever removes entries, so a
        // parsed item keeps its stats.
        HAMMER_STATS.put(item, stats);
        return stats;
    }

    /**
     * Runs for any held item; getOrCreateStats returns null for non-hammers, which leaves the
     * event untouched.
     */
    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null) return;
        
        ItemStack heldItem = player.func_184614_ca();
        if (heldItem.func_190926_b()) return;
        
        HammerStats stats = getOrCreateStats(heldItem.func_77973_b());
        if (stats != null) {
            int currentDamage = heldItem.func_77952_i();
            // The limit comes from the stack here, while the tooltip classes use fixed constants.
            int maxDamage = heldItem.func_77958_k();
            
            // A sneaking player is never stopped here, even with a worn-out hammer.
            if (player.func_70093_af()) return;
            
            float remaining = maxDamage - currentDamage;
            // Example: maxDamage 7260 and a damage value of 7259 give remaining 1, so the event is
            // cancelled; at 7258 mining goes on.
            if (remaining <= 1) {
                event.setCanceled(true);
                return;
            }
        }
    }

    /**
     * No sneaking check happens here because executeProcedure handles the sneaking case itself.
     */
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        EntityPlayer player = event.getPlayer();
        if (player == null) return;

        ItemStack heldItem = player.func_184614_ca();
        
        if (heldItem.func_190926_b()) return;

        HammerStats stats = getOrCreateStats(heldItem.func_77973_b());
        // The material is read from the world at the event position; blocks of any other material
        // break normally and cost nothing here.
        if (stats != null && event.getWorld().func_180495_p(event.getPos()).func_185904_a() == Material.field_151576_e) { 
            // The normal break of a rock block is cancelled. The target block is broken again by
            // the procedure, because the loops include offset 0 on every axis.
            event.setCanceled(true);
            
            // Coordinates are boxed as Integer, and executeProcedure unboxes them with (int)
            // casts, so any other numeric type under these keys would throw ClassCastException.
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", event.getPos().func_177958_n());
            dependencies.put("y", event.getPos().func_177956_o());
            dependencies.put("z", event.getPos().func_177952_p());
            dependencies.put("world", event.getWorld());
            dependencies.put("entity", player);
            dependencies.put("stats", stats);
            
            executeProcedure(dependencies);
        }
    }

    /**
     * Without a stats entry it returns before breaking anything, including the target block whose
     * normal break onBlockBreak already cancelled.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null || dependencies.get("world") == null ||
            dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null) {
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");

        // Entities that are not living get the empty stack and stop at the next check.
        ItemStack heldItem = entity instanceof EntityLivingBase 
            ? ((EntityLivingBase)entity).func_184614_ca() 
            : ItemStack.field_190927_a;
        
        if (heldItem.func_190926_b()) return;

        HammerStats stats = (HammerStats) dependencies.get("stats");
        if (stats == null) return;
        
        // Blocks change only when world.field_72995_K is false; otherwise nothing is broken or
        // charged.
        if (world.field_72995_K) return;

        // Sneaking is checked before the player check, so the single-block path needs only a
        // living entity with a held item.
        if (entity.func_70093_af()) {
            breakSingleBlock(world, new BlockPos(x, y, z), heldItem, stats.harvestLevel);
            return;
        }

        // Only successful breaks are counted, so air or blocks rejected by breakBlockIfValid cost
        // no damage.
        int blocksBroken = 0;
        int range = stats.range;
        int depth = stats.depth;

        if (!(entity instanceof EntityPlayer)) return; 
        EntityPlayer player = (EntityPlayer) entity;
        // A pitch above 48 digs down layer by layer, below -60 digs up, and anything between uses
        // the horizontal facing. Example: range 2, depth 3, pitch 20 and facing NORTH check a 5 by
        // 5 square in x and y at z, z - 1 and z - 2, up to 75 blocks.
        float pitch = player.field_70125_A;
        EnumFacing facing = player.func_174811_aO();

        // взгляд вниз, вверх или по горизонтали определяет направление прохода
        for(int d = 0; d < depth; d++) {
            // Layer d lies d blocks below the target, so d = 0 is the target's own level.
            if(pitch > 48) {
                for(int dx = -range; dx <= range; dx++) {
                    for(int dz = -range; dz <= range; dz++) {
                        BlockPos targetPos = new BlockPos(x + dx, y - d, z + dz);
                        if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                            blocksBroken++;
                        }
                    }
                }
            }
            else if(pitch < -60) {
                for(int dx = -range; dx <= range; dx++) {
                    for(int dz = -range; dz <= range; dz++) {
                        BlockPos targetPos = new BlockPos(x + dx, y + d, z + dz);
                        if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                            blocksBroken++;
                        }
                    }
                }
            }
            else {
                // Each facing sweeps the two axes across the view and moves the layer away from
                // the player: north and west subtract d, south and east add it.
                switch(facing) {
                    case NORTH:
                        for(int dx = -range; dx <= range; dx++) {
                            for(int dy = -range; dy <= range; dy++) {
                                BlockPos targetPos = new BlockPos(x + dx, y + dy, z - d);
                                if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                                    blocksBroken++;
                                }
                            }
                        }
                        break;
                    case SOUTH:
                        for(int dx = -range; dx <= range; dx++) {
                            for(int dy = -range; dy <= range; dy++) {
                                BlockPos targetPos = new BlockPos(x + dx, y + dy, z + d);
                                if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                                    blocksBroken++;
                                }
                            }
                        }
                        break;
                    case WEST:
                        for(int dz = -range; dz <= range; dz++) {
                            for(int dy = -range; dy <= range; dy++) {
                                BlockPos targetPos = new BlockPos(x - d, y + dy, z + dz);
                                if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                                    blocksBroken++;
                                }
                            }
                        }
                        break;
                    case EAST:
                        for(int dz = -range; dz <= range; dz++) {
                            for(int dy = -range; dy <= range; dy++) {
                                BlockPos targetPos = new BlockPos(x + d, y + dy, z + dz);
                                if(breakBlockIfValid(world, targetPos, stats.harvestLevel)) {
                                    blocksBroken++;
                                }
                            }
                        }
                        break;
                    // Any other facing breaks nothing in that layer and leaves blocksBroken
                    // unchanged.
                    default:
                        break;
                }
            }
        }

        // The batch is charged once. Example: a damage value of 7250, a limit of 7260 and 12
        // blocks give 7262, which is not below the limit, so func_190918_g(1) is called instead of
        // setting the damage.
        if (blocksBroken > 0) {
            int newDamage = heldItem.func_77952_i() + blocksBroken;
            if (newDamage < heldItem.func_77958_k()) {
                heldItem.func_77964_b(newDamage);
            } else {
                heldItem.func_190918_g(1);
            }
        }
    }

    /**
     * Makes the same block checks as breakBlockIfValid but charges the tool one point itself, and
     * skips the field_72995_K test that executeProcedure has already made.
     */
    private static void breakSingleBlock(World world, BlockPos pos, ItemStack tool, int harvestLevel) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();

        // A field_150357_h block, a block of another material, or one with a negative
        // func_185887_b value is never broken by either path.
        if(block == Blocks.field_150357_h) return;
        
        if(state.func_185904_a() != Material.field_151576_e) return;
        
        if(state.func_185887_b(world, pos) < 0) return;

        // Example: a level 1 hammer skips a block whose harvest level is 2 and breaks one at 1 or
        // below.
        int blockHarvestLevel = block.getHarvestLevel(state);
        if(blockHarvestLevel > harvestLevel) return;

        // Runs before func_175698_g, while the position still holds the state read above.
        block.func_176226_b(world, pos, state, 0);
        world.func_175698_g(pos);
        
        // Example: a damage value of 100 with limit 7260 stores 101; only reaching the limit takes
        // the func_190918_g(1) branch.
        int newDamage = tool.func_77952_i() + 1;
        if (newDamage < tool.func_77958_k()) {
            tool.func_77964_b(newDamage);
        } else {
            tool.func_190918_g(1);
        }
    }

    /**
     * Returns true only when the block was broken, which is what executeProcedure counts; tool
     * damage is left to that caller.
     */
    private static boolean breakBlockIfValid(World world, BlockPos pos, int harvestLevel) {
        if(world.field_72995_K) return false;
        
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        
        if(block == Blocks.field_150357_h) return false;
        if(state.func_185904_a() != Material.field_151576_e) return false;
        if(state.func_185887_b(world, pos) < 0) return false;
        
        int blockHarvestLevel = block.getHarvestLevel(state);
        if(blockHarvestLevel > harvestLevel) return false;
        
        block.func_176226_b(world, pos, state, 0);
        world.func_175698_g(pos);
        return true;
    }
}
