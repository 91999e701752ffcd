package net.me.yer.procedure;

import java.util.List;

import net.me.yer.ElementsHammerMod;
import net.me.yer.item.ItemCopperreinforcedhammer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsHammerMod.ModElement.Tag
public class ProcedureAddHammerTooltip28 extends ElementsHammerMod.ModElement {
	// Hammer attributes shown in the tooltip
	private static final int MAX_DAMAGE = 5310;
	private static final int ATTACK_DAMAGE = 4;
	private static final float ATTACK_SPEED = 1.2F;
	private static final String AREA_SIZE = "5x5x1"; // Format: "WxHxD" (Width x Height x Depth)

	public ProcedureAddHammerTooltip28(ElementsHammerMod instance) {
		super(instance, 139);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onTooltip(ItemTooltipEvent event) {
		ItemStack itemstack = event.getItemStack();

		if (itemstack.func_77973_b() == ItemCopperreinforcedhammer.item) {
			// Get actual current damage
			int currentDamage = itemstack.func_77952_i();

			// currentDamage counts UP from 0 to MAX_DAMAGE,
			// so remaining durability = MAX_DAMAGE - currentDamage
			float remaining = MAX_DAMAGE - currentDamage;
			// Remaining comes from MAX_DAMAGE, not from the stack, so the constant has to match
			// the hammer's durability. Damage above 5310 gives a negative remaining and
			// percentage. Example: damage 5000 leaves 310, which is 5.84% and one red star.
			float percentage = (remaining * 100.0f) / MAX_DAMAGE;

			// Create stars display
			String stars = getStars(percentage);

			// Apply K notation for items with max durability of 1000 or more
			String durabilityText;
			// 5310 is at least 1000, so this hammer always uses the k branch. Damage 5000 shows
			// "0.31/5.31k (6%)".
			if (MAX_DAMAGE >= 1000) {
				float remainingK = remaining / 1000.0f;
				float maxK = MAX_DAMAGE / 1000.0f;
				// Remaining 1 rounds to "0.00". String.format uses the default locale, so the
				// decimal separator can be a comma.
				durabilityText = String.format("%.2f/%.2fk %s (%.0f%%)", remainingK, maxK, stars, percentage);
			} else {
				durabilityText = String.format("%.0f/%.0f %s (%.0f%%)", remaining, (float) MAX_DAMAGE, stars, percentage);
			}

			// Build tooltip list
			List<String> tooltip = event.getToolTip();

			// Clear extra lines (keep only the first line)
			while (tooltip.size() > 1) {
				// Removing index 1 until one line remains drops everything after the item name,
				// including lines added earlier by the game or by other handlers.
				tooltip.remove(1);
			}

			// Add hammer-specific info
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.mines", AREA_SIZE));
			tooltip.add(TextFormatting.WHITE + durabilityText);
			tooltip.add("");
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.hand"));
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.damage", TextFormatting.RED + String.valueOf(ATTACK_DAMAGE)));
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.speed", TextFormatting.GREEN + String.valueOf(ATTACK_SPEED)));

			// Add warning when item is about to break (durability <= 1)
			if (remaining <= 1.0f) {
				// Reached from damage 5309 upward. The tick handler switches to its broken message
				// at the same threshold.
				tooltip.add("");
				tooltip.add(TextFormatting.DARK_RED + "" + TextFormatting.BOLD + I18n.func_135052_a("hammer.broken"));
				tooltip.add(TextFormatting.RED + I18n.func_135052_a("hammer.cannot_mine"));
			}
		}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Show warning when hammer is about to break
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the checks run once per tick rather than twice.
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g != null) {
				ItemStack heldItem = mc.field_71439_g.func_184614_ca();

				if (heldItem.func_77973_b() == ItemCopperreinforcedhammer.item) {
					int currentDamage = heldItem.func_77952_i();

					// currentDamage counts UP from 0 to MAX_DAMAGE,
					// so remaining durability = MAX_DAMAGE - currentDamage
					float remaining = MAX_DAMAGE - currentDamage;
					float percentage = (remaining * 100.0f) / MAX_DAMAGE;

					// Show warning message when below 10% durability
					if (percentage < 10.0f && remaining > 1.0f) {
						// This check and the broken one never both fire: one needs remaining above
						// 1, the other at most 1. Below 10% here means damage 4780 or more, since
						// 531 of 5310 is exactly 10%. The message is sent again on every tick
						// while this holds.
						mc.field_71456_v.func_110326_a(new TextComponentString(TextFormatting.RED + I18n.func_135052_a("hammer.running_out", String.format("%.0f", percentage))).func_150254_d(), false);
					}

					// Show critical warning when durability <= 1
					if (remaining <= 1.0f) {
						mc.field_71456_v.func_110326_a(new TextComponentString(TextFormatting.DARK_RED + "" + TextFormatting.BOLD + I18n.func_135052_a("hammer.broken_status")).func_150254_d(), false);
					}
				}
			}
		}
	}

	private String getStars(float percentage) {
		int fullStars = 0;

		// 20% per star (5-star rating system with ONLY COMPLETE stars)
		// Round down - only show full stars, no half stars
		if (percentage >= 80) {
			// Bands are half-open, so 79.9% gets four stars, not five.
			fullStars = 5; // 80-100%
		} else if (percentage >= 60) {
			fullStars = 4; // 60-79%
		} else if (percentage >= 40) {
			fullStars = 3; // 40-59%
		} else if (percentage >= 20) {
			fullStars = 2; // 20-39%
		} else if (percentage >= 1) {
			// Anything under 1% gets zero stars. For example, 53 of 5310 is 0.998%, so all-gray
			// stars can show before the broken warning appears.
			fullStars = 1; // 1-19%
		} else {
			fullStars = 0; // 0%
		}

		// fullStars is always 0 to 5, so grayStars never goes negative.
		int grayStars = 5 - fullStars; // Always total 5 stars

		// Build star string
		StringBuilder stars = new StringBuilder();

		// Color based on durability level
		if (fullStars >= 4) {
			stars.append(TextFormatting.GREEN); // High durability
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else if (fullStars >= 2) {
			stars.append(TextFormatting.YELLOW); // Moderate durability
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else if (fullStars >= 1) {
			stars.append(TextFormatting.RED); // Low durability
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else {
			stars.append(TextFormatting.GRAY); // Broken
			for (int i = 0; i < 5; i++) {
				stars.append("*");
			}
		}

		return stars.toString();
	}
}
