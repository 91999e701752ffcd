/*
 * Adds the pickaxe hammer:copperhammer with 625 uses, the first of the five hammers in sortid
 * order.
 */
package net.me.yer.item;

import net.me.yer.ElementsHammerMod;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsHammerMod.ModElement.Tag
public class ItemCopperhammer extends ElementsHammerMod.ModElement {
	/**
	 * Null until Forge injects the registered item; HammerModTest.loadMod checks it to tell
	 * whether the mod is loaded.
	 */
	@GameRegistry.ObjectHolder("hammer:copperhammer")
	public static final Item item = null;

	public ItemCopperhammer(ElementsHammerMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.getItems().add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("COPPERHAMMER", 1, 625, 6F, 2F, 14)) {
		}.setUnlocalizedName("copperhammer").setRegistryName("copperhammer"));
	}
}
