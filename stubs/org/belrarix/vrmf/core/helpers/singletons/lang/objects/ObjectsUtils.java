/*
 * Stand-in for the framework helper of the same name, which no package registry serves.
 * Only toString(int, Object), the member this library calls, is here.
 */
package org.belrarix.vrmf.core.helpers.singletons.lang.objects;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ObjectsUtils {
	private ObjectsUtils() {
	}

	/**
	 * Dumps an object by reflection: its class name, then each non-static field, superclasses'
	 * included, with its value. Arrays are written element by element. Objects of classes outside
	 * the JDK are dumped the same way while depth lasts, and past it as class@hash; JDK classes
	 * use their own toString.
	 */
	public static String toString(final int depth, final Object object) {
		if (object == null)
			return "null";
		Class<?> type = object.getClass();
		if (type.isArray()) {
			StringBuilder out = new StringBuilder("[");
			for (int i = 0; i < Array.getLength(object); i++)
				out.append(i == 0 ? "" : ", ").append(toString(depth, Array.get(object, i)));
			return out.append(']').toString();
		}
		if (type.getModule().isNamed())
			return String.valueOf(object);
		if (depth <= 0)
			return type.getName() + "@" + Integer.toHexString(System.identityHashCode(object));
		StringBuilder out = new StringBuilder(type.getName()).append('[');
		String separator = "";
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()))
					continue;
				field.setAccessible(true);
				try {
					out.append(separator).append(field.getName()).append('=')
							.append(toString(depth - 1, field.get(object)));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				separator = ", ";
			}
		}
		return out.append(']').toString();
	}
}
