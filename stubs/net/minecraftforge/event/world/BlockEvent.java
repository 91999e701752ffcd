/* Stand-in of Forge for Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;

	public BlockEvent(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** Fired before a player breaks a block; cancelled, the game does not break it. */
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, EntityPlayer player) {
			super(world, pos);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}
}
