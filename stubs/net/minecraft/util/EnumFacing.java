/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.util;

public enum EnumFacing {
	NORTH, SOUTH, WEST, EAST
}
