/*
 * Adds the pickaxe hammer:copperimpacthammer with 3730 uses, second in sortid order.
 */
package net.me.yer.item;

import net.me.yer.ElementsHammerMod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsHammerMod.ModElement.Tag
public class ItemCopperimpacthammer extends ElementsHammerMod.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@GameRegistry.ObjectHolder("hammer:copperimpacthammer")
	public static final Item item = null;

	public ItemCopperimpacthammer(ElementsHammerMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The tests expect this hammer to mine a 3x3x3 area of 27 blocks and to show its 3730 uses
		// as 3.73k.
		elements.getItems().add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("COPPERIMPACTHAMMER", 1, 3730, 6F, 2F, 14)) {
		}.setUnlocalizedName("copperimpacthammer").setRegistryName("copperimpacthammer"));
	}
}
