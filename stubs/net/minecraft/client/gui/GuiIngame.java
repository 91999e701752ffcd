/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.client.gui;

public class GuiIngame {
	private String overlayMessage = "";

	/** Shows the message on the action bar. */
	public void func_110326_a(String message, boolean animateColor) {
		this.overlayMessage = message;
	}

	public String getOverlayMessage() {
		return overlayMessage;
	}
}
