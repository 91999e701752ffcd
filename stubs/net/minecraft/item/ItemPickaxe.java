/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.item;

public class ItemPickaxe extends Item {
	protected ItemPickaxe(Item.ToolMaterial material) {
		setMaxDamage(material.getMaxUses());
	}
}
