/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.util.text;

public enum TextFormatting {
	GRAY('7'), WHITE('f'), RED('c'), GREEN('a'), YELLOW('e'), DARK_RED('4'), BOLD('l');

	private final String code;

	TextFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
