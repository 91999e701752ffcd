/*
 * Loads the mod once and checks that the item registry holds the five hammers under hammer: names.
 * Each registered hammer must be the same object as its class's static holder, with the expected
 * use count and unlocalized name. The six handler classes must also be on the event bus.
 */
package net.me.yer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.me.yer.item.ItemCopperdestructorhammer;
import net.me.yer.item.ItemCopperhammer;
import net.me.yer.item.ItemCopperimpacthammer;
import net.me.yer.item.ItemCopperreinforcedhammer;
import net.me.yer.item.ItemCopperreinforcedimpacthammer;
import net.me.yer.procedure.ProcedureAddHammerTooltip26;
import net.me.yer.procedure.ProcedureAddHammerTooltip27;
import net.me.yer.procedure.ProcedureAddHammerTooltip28;
import net.me.yer.procedure.ProcedureAddHammerTooltip29;
import net.me.yer.procedure.ProcedureAddHammerTooltip30;
import net.me.yer.procedure.ProcedureUniversalHammerHandler;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class HammerModTest {
	/** Loads the mod once for all tests, as the game does once. */
	@BeforeClass
	public static void loadMod() throws Exception {
		// The static holder doubles as a loaded flag: it is null until loading, so whichever test
		// class runs first loads the mod and the others skip the load.
		if (ItemCopperhammer.item == null) Loader.loadMod(HammerMod.class);
	}

	@Test
	public void loadingRegistersTheFiveHammersAndTheirHandlers() {
		Object[][] hammers = {
				{"copperhammer", 625, ItemCopperhammer.item},
				{"copperimpacthammer", 3730, ItemCopperimpacthammer.item},
				{"copperreinforcedhammer", 5310, ItemCopperreinforcedhammer.item},
				{"copperreinforcedimpacthammer", 7260, ItemCopperreinforcedimpacthammer.item},
				{"copperdestructorhammer", 9420, ItemCopperdestructorhammer.item}};
		for (Object[] hammer : hammers) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("hammer:" + hammer[0]));
			// assertSame checks that Forge injected the registry's own instance into the holder.
			assertSame(hammer[2], item);
			assertEquals(hammer[1], item.getMaxDamage());
			// The value given to setUnlocalizedName comes back with an item. prefix.
			assertEquals("item." + hammer[0], item.getUnlocalizedName());
		}
		// The tests expect each of these classes to be on the bus after loading.
		for (Class<?> handler : new Class<?>[] {ProcedureUniversalHammerHandler.class, ProcedureAddHammerTooltip26.class,
				ProcedureAddHammerTooltip27.class, ProcedureAddHammerTooltip28.class, ProcedureAddHammerTooltip29.class,
				ProcedureAddHammerTooltip30.class})
			assertTrue(handler.getSimpleName(), MinecraftForge.EVENT_BUS.isRegistered(handler));
	}
}
