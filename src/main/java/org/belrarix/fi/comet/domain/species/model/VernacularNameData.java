/*
 * Carries one name with its language code as a serializable value that JAXB reads and writes
 * through its fields. The fields appear as the XML elements name and language. Equality and
 * hashing cover both fields, so two instances built separately from the same strings compare equal
 * and hash alike.
 */
package org.belrarix.fi.comet.domain.species.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>One vernacular name of a species, in its language</p>
 *
 */
@XmlType(name="VernacularNameData")
@XmlAccessorType(XmlAccessType.FIELD)
public class VernacularNameData implements Serializable {
	private static final long serialVersionUID = -4418251846571983262L;

	/**
	 * With field access, JAXB binds these fields directly, and the element names given here, not
	 * the field names, are what appear in the XML.
	 */
	@XmlElement(name = "name")
	protected String _name;
	@XmlElement(name = "language")
	protected String _language;

	/**
	 * JAXB needs this no-argument constructor to create instances while unmarshalling.
	 */
	public VernacularNameData() {
		super();
	}

	public VernacularNameData(final String name, final String language) {
		_name = name;
		_language = language;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return _language;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Language is hashed first and name second, and equals checks them in the same order;
		// either may be null.
		result = prime * result + ((_language == null) ? 0 : _language.hashCode());
		result = prime * result + ((_name == null) ? 0 : _name.hashCode());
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
		// Comparing exact classes keeps a subclass instance from equaling a base instance that
		// holds the same values.
		if (getClass() != obj.getClass())
			return false;
		VernacularNameData other = (VernacularNameData) obj;
		if (_language == null) {
			if (other._language != null)
				return false;
		} else if (!_language.equals(other._language))
			return false;
		if (_name == null) {
			if (other._name != null)
				return false;
		} else if (!_name.equals(other._name))
			return false;
		return true;
	}
}
