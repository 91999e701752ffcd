/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block AIR = new Block(Material.AIR);
	public static final Block STONE = new Block(Material.field_151576_e).setHardness(1.5F);
	/** BEDROCK */
	public static final Block field_150357_h = new Block(Material.field_151576_e).setBlockUnbreakable();

	static {
		STONE.setHarvestLevel("pickaxe", 0);
	}
}
