/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);

	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	/** Null (the game's air) once the stack is empty. */
	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	public int func_77958_k() {
		return item.getMaxDamage();
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int getCount() {
		return count;
	}

	public String getDisplayName() {
		return I18n.func_135052_a(item.getUnlocalizedName() + ".name");
	}

	/** The game's tooltip: the display name, then whatever ItemTooltipEvent's listeners make of it. */
	public List<String> getTooltip() {
		List<String> lines = new ArrayList<>();
		lines.add(getDisplayName());
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
		return lines;
	}
}
