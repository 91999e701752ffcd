/* Stand-in of Minecraft 1.12.2 for building and running the mod without the game. */
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	/** The lang file's text for the key, formatted with the arguments; the key itself when missing. */
	public static String func_135052_a(String key, Object... args) {
		String text = TRANSLATIONS.get(key);
		return text == null ? key : String.format(text, args);
	}

	/** Reads a lang file: "key=text" lines, "#" comments. */
	public static void load(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null; ) {
			int split = line.indexOf('=');
			if (!line.startsWith("#") && split > 0) TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
		}
	}
}
