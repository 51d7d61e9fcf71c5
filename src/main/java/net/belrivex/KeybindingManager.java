/*
 * Adds and removes key bindings in a target object by reflection. The target's longest public
 * array is treated as the binding list, and its element type as the binding class. Each new
 * binding is built through a constructor of that class, given a saved or default key code, and
 * appended to the array. Three maps keep lookups by name and by entry in step. Removal reverses
 * these steps and also drops the entry from the class's static list.
 */
package net.belrivex;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeybindingManager {

	private final List<Object> entries = new ArrayList<Object>();
	private final Map<String, Object> entriesByName = new HashMap<String, Object>();
	private final Map<Object, String> namesByEntry = new HashMap<Object, String>();
	private final Class<?> enumClass;
	private final Object target;

	private Field arrayField;
	private Field keyCodeField;
	private List<?> keyList;

	/**
	 * Key codes given to bindings when they are first created; any name not listed here starts at
	 * 0.
	 */
	private final Map<String, Integer> defaultKeys = new HashMap<String, Integer>();
	{
		defaultKeys.put("XRay", 45);
		defaultKeys.put("Cave Finder", 46);
		defaultKeys.put("Fullbright", 38);
		defaultKeys.put("XRay GUI", 36);
	}

	public KeybindingManager(Object target) {
		this.target = target;
		try {
			// the keybinding array is taken to be the largest public array field of the target
			for (Field field : target.getClass().getFields()) {
				if (field.getType().isArray()) {
					if (arrayField == null)
						arrayField = field;
					else {
						Object[] fieldArray = (Object[]) arrayField.get(target);
						Object[] field2Array = (Object[]) field.get(target);
						// The strict comparison keeps the field found first when two arrays have
						// the same length.
						if (field2Array.length > fieldArray.length) {
							arrayField = field;
						}
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("exception locating keybinding array", e);
		}
		if (arrayField == null) {
			throw new RuntimeException("keybinding array field not found");
		}
		// The element type of the chosen array is the class whose constructors and fields are used
		// from here on.
		enumClass = arrayField.getType().getComponentType();
		try {
			for (Field field : enumClass.getDeclaredFields()) {
				// Every static List field is read, and if there are several, the last one found is
				// kept.
				if (Modifier.isStatic(field.getModifiers()) && field.getType().equals(List.class)) {
					field.setAccessible(true);
					keyList = (List<?>) field.get(null);
				}
			}
			for (Field field : enumClass.getDeclaredFields()) {
				// The first int field that is neither static nor final is used as the key code.
				if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType().equals(int.class)) {
					keyCodeField = field;
					keyCodeField.setAccessible(true);
					break;
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("exception locating keybinding fields", e);
		}
	}

	public final Collection<?> getEntries() {
		return entries;
	}

	public final int getKeyCode(Object entry) {
		try {
			return (int) keyCodeField.get(entry);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			// A reflection failure reads as 0, the same value as an unbound key.
			return 0;
		}
	}

	public final String getName(Object entry) {
		return namesByEntry.get(entry);
	}

	public final void addKeybindings(Collection<String> names) {
		for (String name : names) {
			addKeybinding(name);
		}
	}

	public final void addKeybinding(String name) {
		// Names already added are ignored, so repeated calls from setXrayEnabled or addProfile
		// create no duplicates.
		if (entriesByName.containsKey(name))
			return;

		try {
			int keyCode = defaultKeys.containsKey(name) ? defaultKeys.get(name) : 0;
			Constructor<?> constructor = null;
			Object entry = null;
			try {
				// The three-argument constructor also takes a category, here "XRay"; a class
				// without it falls back to the two-argument form.
				constructor = enumClass.getConstructor(String.class, int.class, String.class);
				entry = constructor.newInstance(name, keyCode, "XRay");
			} catch (NoSuchMethodException e) {
				constructor = enumClass.getConstructor(String.class, int.class);
				entry = constructor.newInstance(name, keyCode);
			}
			// A saved non-zero key code replaces the default; 0 means nothing was saved.
			if ((keyCode = XRayConfig.getInstance().getKeybinding(name)) != 0)
				keyCodeField.set(entry, keyCode);
			entries.add(entry);
			entriesByName.put(name, entry);
			namesByEntry.put(entry, name);
			Object[] oldArray = (Object[]) arrayField.get(target);
			// The target's array is replaced by a copy one element longer, with the new entry in
			// the last slot.
			Object[] newArray = Arrays.copyOf(oldArray, oldArray.length + 1);
			newArray[oldArray.length] = entry;
			arrayField.set(target, newArray);
		} catch (Exception e) {
			throw new RuntimeException("exception adding keybinding", e);
		}
	}

	public final void removeKeybinding(String name) {
		Object entry = entriesByName.get(name);
		if (entry == null)
			return;

		// An option that is currently on is toggled off before its binding is removed.
		if (XRayMod.renderXRay && name.equals(XRayMod.getSettings().toString()))
			XRayMod.getInstance().toggleOption(name);
		if (XRayMod.fullBright && name.equals("Fullbright"))
			XRayMod.getInstance().toggleOption(name);

		try {
			entries.remove(entry);
			entriesByName.remove(name);
			namesByEntry.remove(entry);

			Object[] array = (Object[]) arrayField.get(target);
			// The new array is one element shorter; for example, removing index 1 of 4 copies
			// element 0, then copies elements 2 and 3 into slots 1 and 2.
			int index = Arrays.asList(array).indexOf(entry);
			if (index != -1) {
				Object newArray = Array.newInstance(array.getClass().getComponentType(), array.length - 1);
				System.arraycopy(array, 0, newArray, 0, index);
				if (index < array.length - 1) {
					System.arraycopy(array, index + 1, newArray, index, array.length - index - 1);
				}
				arrayField.set(target, newArray);
			}
			keyList.remove(entry);
		} catch (Exception e) {
			throw new RuntimeException("exception removing keybinding", e);
		}
	}

}
