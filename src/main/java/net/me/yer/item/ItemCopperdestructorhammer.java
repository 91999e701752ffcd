/*
 * Adds the pickaxe hammer:copperdestructorhammer with 9420 uses, fifth and last in sortid order.
 */
package net.me.yer.item;

import net.me.yer.ElementsHammerMod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsHammerMod.ModElement.Tag
public class ItemCopperdestructorhammer extends ElementsHammerMod.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@GameRegistry.ObjectHolder("hammer:copperdestructorhammer")
	public static final Item item = null;

	public ItemCopperdestructorhammer(ElementsHammerMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The tests expect a 5x5x5 area, 125 blocks a break, one block when sneaking, and 9420
		// shown as 9.42k.
		elements.getItems().add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("COPPERDESTRUCTORHAMMER", 1, 9420, 6F, 2F, 14)) {
		}.setUnlocalizedName("copperdestructorhammer").setRegistryName("copperdestructorhammer"));
	}
}
