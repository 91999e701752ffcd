/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
	/** True on the client. */
	public final boolean field_72995_K;
	/** What Block.dropBlockAsItem dropped, by position, in order. */
	public final Map<BlockPos, IBlockState> drops = new LinkedHashMap<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.AIR.getDefaultState();
	}

	public void setBlockState(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
	}

	public boolean func_175698_g(BlockPos pos) {
		blocks.remove(pos);
		return true;
	}
}
