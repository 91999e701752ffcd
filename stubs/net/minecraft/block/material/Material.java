/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material();
	public static final Material GROUND = new Material();
	/** ROCK */
	public static final Material field_151576_e = new Material();
}
