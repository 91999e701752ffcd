/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.client;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** The client's player, null while no world is loaded. */
	public EntityPlayer field_71439_g;
	public final GuiIngame field_71456_v = new GuiIngame();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** One client tick, as far as the mod sees it: ClientTickEvent at START and at END. */
	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
