/*
 * Stand-in for the framework interface of the same name, which no package registry serves.
 * Only the members that this library calls are here.
 */
package org.belrarix.vrmf.core.behaviours.data;

/**
 * A data object with an identifier of type T.
 */
public interface Identifiable<T> {
	T getId();

	void setId(T id);
}
