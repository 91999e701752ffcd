/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private final Material material;
	private float hardness;
	private int harvestLevel = -1;
	private final IBlockState defaultState = new IBlockState() {
		@Override
		public Block func_177230_c() {
			return Block.this;
		}

		@Override
		public Material func_185904_a() {
			return material;
		}

		@Override
		public float func_185887_b(World world, BlockPos pos) {
			return hardness;
		}
	};

	public Block(Material material) {
		this.material = material;
	}

	public Block setHardness(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public Block setBlockUnbreakable() {
		return setHardness(-1.0F);
	}

	/** Forge's: the pickaxe level the block needs, -1 for none. */
	public void setHarvestLevel(String toolClass, int level) {
		this.harvestLevel = level;
	}

	public int getHarvestLevel(IBlockState state) {
		return harvestLevel;
	}

	public IBlockState getDefaultState() {
		return defaultState;
	}

	/** dropBlockAsItem: the world records the drop at the position. */
	public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		world.drops.put(pos, state);
	}
}
