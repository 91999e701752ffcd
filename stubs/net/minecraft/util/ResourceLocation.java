/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	/** "namespace:path"; without a namespace it is the game's own, "minecraft". */
	public ResourceLocation(String location) {
		this.location = location.indexOf(':') < 0 ? "minecraft:" + location : location;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && location.equals(((ResourceLocation) other).location);
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

	@Override
	public String toString() {
		return location;
	}
}
