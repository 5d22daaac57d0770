/*
 * Stand-in for the framework collection of the same name, which no package registry serves.
 * The JDK's LinkedHashSet does its work: insertion order, each element held once.
 */
package org.belrarix.vrmf.core.extensions.collections.impl;

import java.util.LinkedHashSet;

/**
 * A collection that keeps insertion order and holds each element once.
 */
public class ListSet<T> extends LinkedHashSet<T> {
	private static final long serialVersionUID = 1L;
}
