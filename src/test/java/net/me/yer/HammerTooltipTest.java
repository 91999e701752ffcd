/*
 * Checks the hammers' tooltips and action bar warnings. Tooltips come from posting
 * ItemTooltipEvent or from getTooltip, and warnings from one client tick run through the tick
 * helpers. Those helpers reset the action bar and put the stack in a fresh client player's hand.
 * The locale is fixed first so that decimals print with a dot.
 */
package net.me.yer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import net.me.yer.item.ItemCopperdestructorhammer;
import net.me.yer.item.ItemCopperhammer;
import net.me.yer.item.ItemCopperimpacthammer;
import net.me.yer.item.ItemCopperreinforcedhammer;
import net.me.yer.item.ItemCopperreinforcedimpacthammer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The hammers' tooltips and action bar warnings, ProcedureAddHammerTooltip26 to 30. */
public class HammerTooltipTest {
	@BeforeClass
	public static void loadMod() throws Exception {
		// Must be set before anything is formatted: under a comma-decimal locale, "1.2" and
		// "3.73k" would print with a comma.
		Locale.setDefault(Locale.US);
		HammerModTest.loadMod();
	}

	private static ItemStack stack(Item item, int damage) {
		ItemStack stack = new ItemStack(item);
		stack.func_77964_b(damage);
		return stack;
	}

	/** Holds the stack in the client player's main hand and runs one client tick; returns the action bar. */
	private static String tick(ItemStack stack) {
		return tick(stack, null);
	}

	/** The same with only one phase of the tick, START or END, when it is given. */
	private static String tick(ItemStack stack, TickEvent.Phase phase) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityPlayer(new World(true));
		mc.field_71439_g.setHeldItemMainhand(stack);
		// Cleared first, so an empty result means no handler wrote to the action bar during this
		// tick.
		mc.field_71456_v.func_110326_a("", false);
		if (phase == null) mc.runTick();
		else MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		return mc.field_71456_v.getOverlayMessage();
	}

	@Test
	public void theTooltipReplacesEveryLineAfterTheName() {
		List<String> lines = new ArrayList<>(Arrays.asList("Copper Hammer", "extra line"));
		// 500 of 625 used leaves 125, or 20%, so two of five stars are lit, and every line after
		// the name, "extra line" included, is replaced.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack(ItemCopperhammer.item, 500), lines));
		assertEquals(Arrays.asList("Copper Hammer", "\u00a77Mines a 3x3x1 area", "\u00a7f125/625 \u00a7e**\u00a77*** (20%)", "",
				"\u00a77When in Main Hand:", "\u00a77\u00a7c4 Attack Damage", "\u00a77\u00a7a1.2 Attack Speed"), lines);

		List<String> other = new ArrayList<>(Arrays.asList("Stick", "extra line"));
		// A non-hammer with the same durability keeps its lines.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new Item().setMaxDamage(625)), other));
		assertEquals(Arrays.asList("Stick", "extra line"), other);
	}

	@Test
	public void eachHammerShowsItsOwnAreaAndDurability() {
		// Durability of 1000 and above prints in thousands with two decimals, so 3730 shows as
		// 3.73k.
		Object[][] hammers = {
				{ItemCopperhammer.item, "3x3x1", "\u00a7f625/625 \u00a7a*****\u00a77 (100%)", 625},
				{ItemCopperimpacthammer.item, "3x3x3", "\u00a7f3.73/3.73k \u00a7a*****\u00a77 (100%)", 3730},
				{ItemCopperreinforcedhammer.item, "5x5x1", "\u00a7f5.31/5.31k \u00a7a*****\u00a77 (100%)", 5310},
				{ItemCopperreinforcedimpacthammer.item, "5x5x3", "\u00a7f7.26/7.26k \u00a7a*****\u00a77 (100%)", 7260},
				{ItemCopperdestructorhammer.item, "5x5x5", "\u00a7f9.42/9.42k \u00a7a*****\u00a77 (100%)", 9420}};
		for (Object[] hammer : hammers) {
			List<String> lines = stack((Item) hammer[0], 0).getTooltip();
			assertEquals("\u00a77Mines a " + hammer[1] + " area", lines.get(1));
			assertEquals(hammer[2], lines.get(2));
			int max = (int) hammer[3];
			// Damage of max - max / 20 leaves max / 20: 625 - 31 leaves 31, which is 4.96% and
			// shows as 5%.
			assertEquals("\u00a7cYour hammer is wearing out: 5% durability left", tick(stack((Item) hammer[0], max - max / 20)));
			assertEquals("\u00a74\u00a7lYour hammer is broken!", tick(stack((Item) hammer[0], max - 1)));
			// The START phase alone writes nothing; the warning comes at END.
			assertEquals("", tick(stack((Item) hammer[0], max - 1), TickEvent.Phase.START));
		}
	}

	@Test
	public void starsFollowTheDurabilityBands() {
		// Stars follow the exact fraction, while percentages are rounded. 499/625 is 79.84%, shown
		// as 80% with four stars, and 124/625 is 19.84%, shown as 20% with one red star; 6/625
		// lights no stars.
		Object[][] bands = {{125, "500/625 \u00a7a*****\u00a77 (80%)"}, {126, "499/625 \u00a7a****\u00a77* (80%)"},
				{375, "250/625 \u00a7e***\u00a77** (40%)"}, {501, "124/625 \u00a7c*\u00a77**** (20%)"},
				{619, "6/625 \u00a77***** (1%)"}};
		for (Object[] band : bands)
			assertEquals("\u00a7f" + band[1], stack(ItemCopperhammer.item, (int) band[0]).getTooltip().get(2));
	}

	@Test
	public void aHammerWithOneDurabilityLeftShowsItIsBroken() {
		// Two uses left gives the usual seven lines; one use left adds three more.
		assertEquals(7, stack(ItemCopperhammer.item, 623).getTooltip().size());
		List<String> lines = stack(ItemCopperhammer.item, 624).getTooltip();
		assertEquals(Arrays.asList("", "\u00a74\u00a7lBROKEN", "\u00a7cCannot mine blocks until repaired"), lines.subList(7, 10));
	}

	@Test
	public void theActionBarWarnsBelowTenPercentOnlyAtTheEndOfATick() {
		// 45 left of 625 is 7.2%. 63 left is 10.08% and gives no warning, while 62 left is 9.92%
		// and warns as "10%".
		assertEquals("\u00a7cYour hammer is wearing out: 7% durability left", tick(stack(ItemCopperhammer.item, 580)));
		assertEquals("", tick(stack(ItemCopperhammer.item, 562)));
		assertEquals("\u00a7cYour hammer is wearing out: 10% durability left", tick(stack(ItemCopperhammer.item, 563)));
		assertEquals("", tick(stack(ItemCopperhammer.item, 580), TickEvent.Phase.START));
	}
}
