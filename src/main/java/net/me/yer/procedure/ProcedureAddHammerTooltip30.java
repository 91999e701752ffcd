/*
 * Rewrites the client tooltip of ItemCopperdestructorhammer and posts hand-held warnings, both
 * computed from the constants below, with MAX_DAMAGE 9420. onTooltip keeps only the first tooltip
 * line and appends area, durability, hand, damage and speed lines, plus broken lines once at most
 * 1 point remains. onClientTick checks the main-hand stack on the END phase of each client tick
 * and sends a low or broken message. getStars converts the remaining percentage into a five-star
 * bar shared by neither handler but the tooltip.
 */
package net.me.yer.procedure;

import java.util.List;

import net.me.yer.ElementsHammerMod;
import net.me.yer.item.ItemCopperdestructorhammer;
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

/**
 * The value 141 is only passed to the parent; the handlers take effect once preInit registers the
 * instance on the Forge event bus.
 */
@ElementsHammerMod.ModElement.Tag
public class ProcedureAddHammerTooltip30 extends ElementsHammerMod.ModElement {
	// статические параметры для Copper Destructor Hammer
	private static final int MAX_DAMAGE = 9420;
	private static final int ATTACK_DAMAGE = 4;
	/**
	 * Used only to build the speed line, where String.valueOf prints 1.2.
	 */
	private static final float ATTACK_SPEED = 1.2F;
	/**
	 * Matches the range 2 and depth 5 that ProcedureUniversalHammerHandler gives a registry name
	 * containing destructor without impact or reinforced: 5 across and 5 layers.
	 */
	private static final String AREA_SIZE = "5x5x5"; // размер области копания (радиус 2, глубина 5)

	public ProcedureAddHammerTooltip30(ElementsHammerMod instance) {
		super(instance, 141);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration neither @SubscribeEvent method runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onTooltip(ItemTooltipEvent event) {
		ItemStack itemstack = event.getItemStack();
		
		// Identity comparison with the registered instance means tooltips of all other items are
		// left as they are.
		if (itemstack.func_77973_b() == ItemCopperdestructorhammer.item) {
			// получаем текущий урон предмета
			int currentDamage = itemstack.func_77952_i();
			// Example: a damage value of 9000 gives remaining 420 and percentage 420 * 100 / 9420
			// ≈ 4.46.
			float remaining = MAX_DAMAGE - currentDamage;
			float percentage = (remaining * 100.0F) / MAX_DAMAGE;
			
			// создаем полосу прочности со *
			String stars = getStars(percentage);
			
			// форматируем текст прочности
			String durabilityText;
			if (MAX_DAMAGE >= 1000) {
				float remainingK = remaining / 1000.0F;
				float maxK = MAX_DAMAGE / 1000.0F;
				// With remaining 420 this prints 0.42/9.42k, one red star and four gray ones, and
				// (4%); the decimal separator follows the default locale.
				durabilityText = String.format("%.2f/%.2fk %s (%.0f%%)", remainingK, maxK, stars, percentage);
			} else {
				durabilityText = String.format("%.0f/%.0f %s (%.0f%%)", remaining, (float)MAX_DAMAGE, stars, percentage);
			}
			
			List<String> tooltip = event.getToolTip();
			
			// удаляем все строки кроме названия (оставляем первую строку - название предмета)
			while (tooltip.size() > 1) {
				// Repeatedly removing index 1 leaves only the item name, discarding lines added
				// earlier by vanilla code or other listeners.
				tooltip.remove(1);
			}
			
			// строка размера области (из перевода)
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.mines", AREA_SIZE));
			
			// строка прочности (белый)
			tooltip.add(TextFormatting.WHITE + durabilityText);
			
			// пустая строка
			tooltip.add("");
			
			// строка "в руке" из перевода
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.hand"));
			
			// строка урона
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.damage", TextFormatting.RED + String.valueOf(ATTACK_DAMAGE)));
			
			// строка скорости атаки
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("hammer.speed", TextFormatting.GREEN + String.valueOf(ATTACK_SPEED)));
			
			// проверяем, если прочность почти закончилась (осталось 1 или меньше)
			if (remaining <= 1.0F) {
				// Only at 1 point or less, e.g. a damage value of 9419 out of 9420.
				tooltip.add("");
				
				// добавляем надпись о поломке из перевода
				tooltip.add(TextFormatting.DARK_RED + "" + TextFormatting.BOLD + I18n.func_135052_a("hammer.broken"));
				tooltip.add(TextFormatting.RED + I18n.func_135052_a("hammer.cannot_mine"));
			}
		}
	}
	
	// тики клиента для сообщений о низкой прочности или поломке
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Handling only the END phase keeps this to one check per client tick.
		if (event.phase == TickEvent.Phase.END) {
			Minecraft mc = Minecraft.func_71410_x();
			// Ticks without a field_71439_g value are skipped before any stack is read.
			if (mc.field_71439_g != null) {
				ItemStack heldItem = mc.field_71439_g.func_184614_ca(); // главная рука
				
				if (heldItem.func_77973_b() == ItemCopperdestructorhammer.item) {
					// получаем текущий урон предмета
					int currentDamage = heldItem.func_77952_i();
					float remaining = MAX_DAMAGE - currentDamage;
					// Example: remaining 420 gives about 4.46%, so the warning text shows 4 and is
					// resent each tick while held.
					float percentage = (remaining * 100.0F) / MAX_DAMAGE;
					
					// если прочность меньше 10% (но больше 1), показываем предупреждение
					if (percentage < 10.0F && remaining > 1.0F) {
						// Requires remaining above 1, so this warning and the broken message below
						// never fire on the same tick.
						mc.field_71456_v.func_110326_a(new TextComponentString(
							TextFormatting.RED + I18n.func_135052_a("hammer.running_out", String.format("%.0f", percentage)))
							.func_150254_d(), false);
					}
					
					// если прочность закончилась (1 или меньше), показываем надпись о поломке из перевода
					if (remaining <= 1.0F) {
						mc.field_71456_v.func_110326_a(new TextComponentString(
							TextFormatting.DARK_RED + "" + TextFormatting.BOLD + I18n.func_135052_a("hammer.broken_status"))
							.func_150254_d(), false);
					}
				}
			}
		}
	}
	
	/**
	 * Stars filled per full 20%, with below 1% showing none: 70% gives 4 green stars and 1 gray
	 * one, 30% gives 2 yellow and 3 gray, and 5% gives 1 red and 4 gray.
	 */
	private String getStars(float percentage) {
		int fullStars = 0;
		if (percentage >= 80) fullStars = 5;
		else if (percentage >= 60) fullStars = 4;
		else if (percentage >= 40) fullStars = 3;
		else if (percentage >= 20) fullStars = 2;
		else if (percentage >= 1) fullStars = 1;
		else fullStars = 0;
		
		// Keeps the bar at five characters in total.
		int grayStars = 5 - fullStars;
		
		StringBuilder stars = new StringBuilder();
		if (fullStars >= 4) {
			stars.append(TextFormatting.GREEN);
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else if (fullStars >= 2) {
			stars.append(TextFormatting.YELLOW);
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else if (fullStars >= 1) {
			stars.append(TextFormatting.RED);
			for (int i = 0; i < fullStars; i++) {
				stars.append("*");
			}
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < grayStars; i++) {
				stars.append("*");
			}
		} else {
			// With no filled stars the bar is five gray stars.
			stars.append(TextFormatting.GRAY);
			for (int i = 0; i < 5; i++) {
				stars.append("*");
			}
		}
		
		return stars.toString();
	}
}
