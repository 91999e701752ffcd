/*
 * Loads the mod and builds a 5x5x5 stone cube. A player facing north then breaks the cube's centre
 * with the copper hammer. The program prints the blocks mined, the durability left, the tooltip
 * and the action bar warning.
 */
package net.me.yer.example;

import net.me.yer.HammerMod;
import net.me.yer.item.ItemCopperhammer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/** The README's example: the game's part around the mod, in the stand-in of Minecraft and Forge. */
public class HammerExample {
	public static void main(String[] args) throws Exception {
		// Must run first, because ItemCopperhammer.item stays null until loading registers the
		// hammers.
		Loader.loadMod(HammerMod.class);

		World world = new World(false);
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -2; z <= 2; z++)
					world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
		EntityPlayer player = new EntityPlayer(world);
		player.rotationYaw = 180; // facing north, looking straight ahead
		ItemStack hammer = new ItemStack(ItemCopperhammer.item);
		player.setHeldItemMainhand(hammer);

		// The tests expect nine drops here: the 3x3 patch across x and y at z = 0, for nine points
		// of wear.
		player.breakBlock(new BlockPos(0, 64, 0));
		System.out.println("Blocks mined: " + world.drops.size() + " " + world.drops.keySet());
		System.out.println("Durability: " + (hammer.func_77958_k() - hammer.func_77952_i()) + "/" + hammer.func_77958_k());

		System.out.println("Tooltip:");
		for (String line : hammer.getTooltip())
			System.out.println("  " + line.replaceAll("\u00a7.", ""));

		// This leaves 45 of 625 uses, which is 7.2 percent, so the tick below is expected to show
		// "7% durability left".
		hammer.func_77964_b(580);
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().runTick();
		System.out.println("Action bar at damage 580: " + Minecraft.func_71410_x().field_71456_v.getOverlayMessage().replaceAll("\u00a7.", ""));
	}
}
