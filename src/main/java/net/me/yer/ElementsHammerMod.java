/*
 * Finds every class tagged ModElement.Tag, builds each one with this registry and sorts them by
 * sortid. Each element then adds item suppliers, which HammerMod later turns into items.
 */
package net.me.yer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's element registry: every class tagged @ModElement.Tag is created here, ordered by its
 * sortid, and adds its items.
 */
public class ElementsHammerMod {
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * These are suppliers, so no Item is built until HammerMod's registry handler calls get.
	 */
	private final List<Supplier<Item>> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Each tagged class needs a public constructor taking ElementsHammerMod; if it has
				// none, the reflective failure is rethrown as IllegalStateException.
				elements.add((ModElement) clazz.getConstructor(ElementsHammerMod.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create mod element", e);
		}
		// Sorting first makes the suppliers join the list in sortid order, from 1 for the copper
		// hammer to 5 for the destructor; because Collections.sort is stable, equal ids keep their
		// discovery order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ElementsHammerMod elements;
		protected final int sortid;

		public ModElement(ElementsHammerMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
