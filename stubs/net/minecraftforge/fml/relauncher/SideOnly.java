/* Stand-in of Forge for Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code the game keeps on one side only; the stand-in runs both sides in one process. */
@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
	Side value();
}
