/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Entity {
	private static final EnumFacing[] BY_YAW = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};

	public final World world;
	/** Pitch in degrees, above 0 looks down. */
	public float field_70125_A;
	/** Yaw in degrees: 0 faces south, 90 west, 180 north, 270 east. */
	public float rotationYaw;
	private boolean sneaking;

	public Entity(World world) {
		this.world = world;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public EnumFacing func_174811_aO() {
		return BY_YAW[(int) Math.floor(rotationYaw / 90.0D + 0.5D) & 3];
	}
}
