/*
 * Adds the pickaxe hammer:copperreinforcedhammer with 5310 uses, third in sortid order.
 */
package net.me.yer.item;

import net.me.yer.ElementsHammerMod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsHammerMod.ModElement.Tag
public class ItemCopperreinforcedhammer extends ElementsHammerMod.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@GameRegistry.ObjectHolder("hammer:copperreinforcedhammer")
	public static final Item item = null;

	public ItemCopperreinforcedhammer(ElementsHammerMod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The tests expect a 5x5x1 area, 25 blocks and 25 wear per break, with 5310 shown as
		// 5.31k.
		elements.getItems().add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("COPPERREINFORCEDHAMMER", 1, 5310, 6F, 2F, 14)) {
		}.setUnlocalizedName("copperreinforcedhammer").setRegistryName("copperreinforcedhammer"));
	}
}
