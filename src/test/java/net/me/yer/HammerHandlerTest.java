/*
 * Posts break events, or calls EntityPlayer.breakBlock, against stone worlds and checks what the
 * hammer handler mines. The cases cover the area per hammer and view direction, skipped blocks,
 * sneaking, wear, worn stacks, client worlds and harvest levels read from item names. world.drops
 * records each dropped position, whether the handler or the game's own break dropped it, so its
 * size counts the blocks mined.
 */
package net.me.yer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

import net.me.yer.item.ItemCopperdestructorhammer;
import net.me.yer.item.ItemCopperhammer;
import net.me.yer.item.ItemCopperimpacthammer;
import net.me.yer.item.ItemCopperreinforcedhammer;
import net.me.yer.item.ItemCopperreinforcedimpacthammer;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/** Area mining by ProcedureUniversalHammerHandler, as the game fires it when a player breaks a block. */
public class HammerHandlerTest {
	/**
	 * The centre of each break; stoneWorld reaches five blocks from it in each direction, more
	 * than any hammer's area needs.
	 */
	private static final BlockPos TARGET = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void loadMod() throws Exception {
		HammerModTest.loadMod();
	}

	/**
	 * An 11x11x11 stone cube centred on TARGET; remote makes it a client world.
	 */
	private static World stoneWorld(boolean remote) {
		World world = new World(remote);
		for (int x = -5; x <= 5; x++)
			for (int y = 59; y <= 69; y++)
				for (int z = -5; z <= 5; z++)
					world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
		return world;
	}

	/**
	 * Yaw picks the facing from Entity's table: yaw 180 gives floor(180 / 90 + 0.5) & 3 = 2, which
	 * is north.
	 */
	private static EntityPlayer player(World world, ItemStack stack, float pitch, float yaw) {
		EntityPlayer player = new EntityPlayer(world);
		player.setHeldItemMainhand(stack);
		player.field_70125_A = pitch;
		player.rotationYaw = yaw;
		return player;
	}

	private static Block rock(int harvestLevel) {
		Block block = new Block(Material.field_151576_e).setHardness(3);
		block.setHarvestLevel("pickaxe", harvestLevel);
		return block;
	}

	@Test
	public void copperHammerCancelsTheBreakAndMinesA3x3Patch() {
		World world = stoneWorld(false);
		ItemStack hammer = new ItemStack(ItemCopperhammer.item);
		EntityPlayer player = player(world, hammer, 0, 180);

		// post returns true when the event was cancelled: the handler takes over the break and
		// mines the patch itself.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, TARGET, player)));
		// Facing north, the patch spans x and y at the target's z, and nothing is mined along z.
		assertEquals(new HashSet<>(Arrays.asList(new BlockPos(-1, 63, 0), new BlockPos(-1, 64, 0), new BlockPos(-1, 65, 0),
				new BlockPos(0, 63, 0), new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(1, 63, 0),
				new BlockPos(1, 64, 0), new BlockPos(1, 65, 0))), world.drops.keySet());
		assertEquals(Blocks.AIR, world.func_180495_p(new BlockPos(1, 65, 0)).func_177230_c());
		assertEquals(Blocks.STONE, world.func_180495_p(new BlockPos(0, 64, -1)).func_177230_c());
		assertEquals(9, hammer.func_77952_i());
	}

	@Test
	public void pitchAndFacingChooseTheDirectionOfTheLayers() {
		// pitch, yaw, the farthest layer's centre, the block behind the target
		int[][] cases = {
				{90, 0, 0, 62, 0, 0, 65, 0}, {-90, 0, 0, 66, 0, 0, 63, 0},
				{48, 180, 0, 64, -2, 0, 64, 1}, {-60, 0, 0, 64, 2, 0, 64, -1},
				{0, 90, -2, 64, 0, 1, 64, 0}, {0, 270, 2, 64, 0, -1, 64, 0}};
		// Pitch 90 and -90 turn the layers down and up, while pitch 48 and -60 still count as
		// level, so yaw decides. Yaw 90 gives floor(1.5) & 3 = 1, which is west, so the farthest
		// layer is at x = -2 and the untouched block behind is at x = 1.
		for (int[] c : cases) {
			World world = stoneWorld(false);
			player(world, new ItemStack(ItemCopperimpacthammer.item), c[0], c[1]).breakBlock(TARGET);
			String label = "pitch " + c[0] + " yaw " + c[1];
			assertEquals(label, 27, world.drops.size());
			assertTrue(label, world.drops.containsKey(new BlockPos(c[2], c[3], c[4])));
			assertFalse(label, world.drops.containsKey(new BlockPos(c[5], c[6], c[7])));
		}
	}

	@Test
	public void eachHammerMinesItsAreaForOneDamageABlock() {
		// Drops and wear both equal the area: 3x3x1 = 9, 3x3x3 = 27, 5x5x1 = 25, 5x5x3 = 75 and
		// 5x5x5 = 125.
		Object[][] hammers = {{ItemCopperhammer.item, 9}, {ItemCopperimpacthammer.item, 27},
				{ItemCopperreinforcedhammer.item, 25}, {ItemCopperreinforcedimpacthammer.item, 75},
				{ItemCopperdestructorhammer.item, 125}};
		for (Object[] hammer : hammers) {
			World world = stoneWorld(false);
			ItemStack stack = new ItemStack((Item) hammer[0]);
			player(world, stack, 0, 180).breakBlock(TARGET);
			assertEquals(hammer[1], world.drops.size());
			assertEquals(hammer[1], stack.func_77952_i());
		}
	}

	@Test
	public void bedrockNonRockUnbreakableAndTooHardBlocksAreSkipped() {
		// Each block is placed at (i % 3 - 1, 63 + i / 3 * 2): the first three fill the patch's
		// bottom row, and the last two fill the top row's left and middle slots. rock(2) is above
		// level 1, and GROUND is not rock.
		Block[] skipped = {Blocks.field_150357_h, rock(1).setBlockUnbreakable(), rock(2), new Block(Material.GROUND), Blocks.AIR};
		World world = stoneWorld(false);
		for (int i = 0; i < skipped.length; i++)
			world.setBlockState(new BlockPos(i % 3 - 1, 63 + i / 3 * 2, 0), skipped[i].getDefaultState());
		// A level-1 rock in the last top slot can be mined, so the nine slots give 4 drops: the
		// middle row and this block.
		world.setBlockState(new BlockPos(1, 65, 0), rock(1).getDefaultState());
		ItemStack stack = new ItemStack(ItemCopperhammer.item);
		player(world, stack, 0, 180).breakBlock(TARGET);
		assertEquals(4, world.drops.size());
		assertEquals(4, stack.func_77952_i());

		// Even when sneaking, a skipped target breaks nothing and costs no wear; the game's own
		// break does not happen either, since nothing drops.
		for (Block block : Arrays.copyOf(skipped, 3)) {
			world = new World(false);
			world.setBlockState(TARGET, block.getDefaultState());
			stack = new ItemStack(ItemCopperhammer.item);
			EntityPlayer player = player(world, stack, 0, 180);
			player.setSneaking(true);
			player.breakBlock(TARGET);
			assertTrue(world.drops.isEmpty());
			assertEquals(0, stack.func_77952_i());
		}
	}

	@Test
	public void otherItemsAndNonRockBlocksAreLeftToTheGame() {
		// Neither a plain item nor a damageable non-hammer starts area mining: the break goes
		// ahead and the game drops only the target.
		Item[] items = {new Item().setRegistryName("test:stick"), new Item().setRegistryName("test:ironpickaxe").setMaxDamage(250)};
		for (Item item : items) {
			World world = stoneWorld(false);
			assertTrue(player(world, new ItemStack(item), 0, 180).breakBlock(TARGET));
			assertEquals(Arrays.asList(TARGET), Arrays.asList(world.drops.keySet().toArray()));
		}

		World world = stoneWorld(false);
		// A hammer on a non-rock block leaves the break to the game: one drop and no area.
		world.setBlockState(TARGET, new Block(Material.GROUND).getDefaultState());
		player(world, new ItemStack(ItemCopperhammer.item), 0, 180).breakBlock(TARGET);
		assertEquals(Blocks.AIR, world.func_180495_p(TARGET).func_177230_c());
		assertEquals(1, world.drops.size());
	}

	@Test
	public void sneakingMinesOnlyTheTargetForOneDamage() {
		World world = stoneWorld(false);
		ItemStack stack = new ItemStack(ItemCopperdestructorhammer.item);
		EntityPlayer player = player(world, stack, 0, 180);
		// Sneaking limits even the 5x5x5 hammer to the target, for one point of wear.
		player.setSneaking(true);
		player.breakBlock(TARGET);
		assertEquals(Arrays.asList(TARGET), Arrays.asList(world.drops.keySet().toArray()));
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	public void theStackShrinksInsteadOfReachingItsMaximumDamage() {
		ItemStack stack = new ItemStack(ItemCopperhammer.item);
		// With 625 uses, 615 + 9 = 624 leaves one point, so the stack stays.
		stack.func_77964_b(615);
		player(stoneWorld(false), stack, 0, 180).breakBlock(TARGET);
		assertEquals(624, stack.func_77952_i());
		assertEquals(1, stack.getCount());

		// 616 + 9 = 625 reaches the maximum, so the stack is expected to be used up instead.
		stack.func_77964_b(616);
		player(stoneWorld(false), stack, 0, 180).breakBlock(TARGET);
		assertTrue(stack.func_190926_b());

		stack = new ItemStack(ItemCopperhammer.item);
		// A sneaking single-block break from 624 also reaches 625.
		stack.func_77964_b(624);
		EntityPlayer player = player(stoneWorld(false), stack, 0, 180);
		player.setSneaking(true);
		player.breakBlock(TARGET);
		assertTrue(stack.func_190926_b());
	}

	@Test
	public void aWornHammerCannotMineUnlessSneaking() {
		ItemStack stack = new ItemStack(ItemCopperhammer.item);
		stack.func_77964_b(624);
		World world = stoneWorld(false);
		// At 624 the BreakSpeed event is cancelled, so breakBlock returns false before any
		// BreakEvent is posted.
		assertFalse(player(world, stack, 0, 180).breakBlock(TARGET));
		assertTrue(world.drops.isEmpty());

		stack.func_77964_b(600);
		assertTrue(player(world, stack, 0, 180).breakBlock(TARGET));

		stack.func_77964_b(624);
		EntityPlayer sneaking = player(world, stack, 0, 180);
		sneaking.setSneaking(true);
		// The z = 0 patch is already gone, so the sneaking break aims at the stone one block
		// north.
		assertTrue(sneaking.breakBlock(new BlockPos(0, 64, -1)));
	}

	@Test
	public void onAClientWorldTheBreakIsCancelledAndNothingMined() {
		World world = stoneWorld(true);
		ItemStack stack = new ItemStack(ItemCopperhammer.item);
		// On a client world the break is still cancelled, so the game keeps the block, yet nothing
		// is mined or worn.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, TARGET, player(world, stack, 0, 180))));
		assertTrue(world.drops.isEmpty());
		assertEquals(Blocks.STONE, world.func_180495_p(TARGET).func_177230_c());
		assertEquals(0, stack.func_77952_i());

		EntityPlayer sneaking = player(world, stack, 0, 180);
		sneaking.setSneaking(true);
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, TARGET, sneaking)));
		assertTrue(world.drops.isEmpty());
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	public void theItemNameGivesTheHarvestLevel() {
		Object[][] names = {{"stonehammer", 1}, {"ironhammer", 2}, {"diamondhammer", 3}, {"netheritehammer", 4},
				{"niezieritovyimolot", 4}, {"copperdiamondhammer", 1}, {"woodenhammer", 1}};
		for (Object[] name : names) {
			World world = new World(false);
			for (int level = 0; level <= 4; level++)
				world.setBlockState(new BlockPos(level % 3 - 1, 63 + level / 3, 0), rock(level).getDefaultState());
			Item item = new Item().setRegistryName("test:" + name[0]).setMaxDamage(1000);
			player(world, new ItemStack(item), 0, 180).breakBlock(TARGET);
			// Drops count the rocks at or below the expected level: stonehammer mines levels 0 and
			// 1 and leaves even the level-4 target.
			assertEquals((String) name[0], (int) name[1] + 1, world.drops.size());
		}
	}
}
