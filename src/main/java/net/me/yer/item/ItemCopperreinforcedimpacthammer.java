/*
 * Adds the pickaxe hammer:copperreinforcedimpacthammer with 7260 uses, fourth in sortid order.
 */
package net.me.yer.item;

import net.me.yer.ElementsHammerMod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsHammerMod.ModElement.Tag
public class ItemCopperreinforcedimpacthammer extends ElementsHammerMod.ModElement {
	/**
	 * Null until Forge injects the registered item.
	 */
	@GameRegistry.ObjectHolder("hammer:copperreinforcedimpacthammer")
	public static final Item item = null;

	public ItemCopperreinforcedimpacthammer(ElementsHammerMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The tests expect a 5x5x3 area, 75 blocks and 75 wear per break, with 7260 shown as
		// 7.26k.
		elements.getItems().add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("COPPERREINFORCEDIMPACTHAMMER", 1, 7260, 6F, 2F, 14)) {
		}.setUnlocalizedName("copperreinforcedimpacthammer").setRegistryName("copperreinforcedimpacthammer"));
	}
}
