package org.belrarix.fi.comet.core.model.common;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>A typed complex name linked to a species, such as one of its vernacular names</p>
 *
 */
public class LinkedTypedComplexName extends TypedComplexName {
	private static final long serialVersionUID = -2034856110925397185L;

	public LinkedTypedComplexName(final String name, final String type) {
		super(name, type);
	}
}
