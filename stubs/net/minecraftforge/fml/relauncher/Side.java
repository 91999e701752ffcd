/* Stand-in of Forge for Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
