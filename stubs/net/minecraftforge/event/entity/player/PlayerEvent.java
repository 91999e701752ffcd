/* Stand-in of Forge for Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
	private final EntityPlayer player;

	public PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	/** Fired while a player mines a block; cancelled, the player cannot mine it. */
	public static class BreakSpeed extends PlayerEvent {
		public BreakSpeed(EntityPlayer player) {
			super(player);
		}
	}
}
