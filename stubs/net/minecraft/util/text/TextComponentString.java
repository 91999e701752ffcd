/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.util.text;

public class TextComponentString {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	/** The text with its formatting codes, as the game draws it. */
	public String func_150254_d() {
		return text;
	}
}
