/*
 * Forge creates this class and calls preInit, which subscribes it to the event bus, builds and
 * initialises the elements, then runs each element's preInit. The later item registry event builds
 * the hammers.
 */
package net.me.yer;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** The mod's start: Forge creates it and hands it the load events. */
@Mod(modid = HammerMod.MODID, version = HammerMod.VERSION)
public class HammerMod {
	public static final String MODID = "hammer";
	public static final String VERSION = "1.0";

	public final ElementsHammerMod elements = new ElementsHammerMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
		elements.preInit(event);
		// Runs after elements.preInit so that every element already exists and has added its
		// items.
		elements.getElements().forEach(element -> element.preInit(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}
}
