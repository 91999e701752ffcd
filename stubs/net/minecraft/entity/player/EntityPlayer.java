/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;

public class EntityPlayer extends EntityLivingBase {
	public EntityPlayer(World world) {
		super(world);
	}

	/**
	 * The game's side of a player breaking a block: mining is asked for through BreakSpeed, then
	 * BreakEvent is fired, and unless it is cancelled the game drops and removes the block.
	 * Returns false when mining was cancelled.
	 */
	public boolean breakBlock(BlockPos pos) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this))) return false;
		if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, this))) {
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}
		return true;
	}
}
