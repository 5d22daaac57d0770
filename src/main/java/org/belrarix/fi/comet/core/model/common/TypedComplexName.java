/*
 * Holds a name paired with a type string and bases equality and hashing on both, so two instances
 * with the same name and type act as one set member or map key. Because equals compares exact
 * classes, a subclass instance never equals a base instance that holds the same values.
 */
package org.belrarix.fi.comet.core.model.common;

import java.io.Serializable;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>A complex name together with its type, the key under which it is matched</p>
 *
 */
public class TypedComplexName implements Serializable {
	private static final long serialVersionUID = 3561180312574102633L;

	/**
	 * Either field may be null, and hashCode and equals treat null as a value of its own.
	 */
	protected String _name;
	protected String _type;

	public TypedComplexName(final String name, final String type) {
		_name = name;
		_type = type;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return _type;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so with name and type both null the result is 31 * (31 * 1 + 0) + 0
		// = 961.
		result = prime * result + ((_name == null) ? 0 : _name.hashCode());
		result = prime * result + ((_type == null) ? 0 : _type.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This is an exact class match, not instanceof, so a LinkedTypedComplexName is unequal to
		// a TypedComplexName with the same name and type.
		if (getClass() != obj.getClass())
			return false;
		TypedComplexName other = (TypedComplexName) obj;
		if (_name == null) {
			if (other._name != null)
				return false;
		} else if (!_name.equals(other._name))
			return false;
		if (_type == null) {
			if (other._type != null)
				return false;
		} else if (!_type.equals(other._type))
			return false;
		return true;
	}
}
