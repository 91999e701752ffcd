/* Stand-in of Forge for Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	V getValue(ResourceLocation key);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) register(value);
	}
}
