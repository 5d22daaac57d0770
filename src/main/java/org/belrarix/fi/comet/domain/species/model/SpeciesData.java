/*
 * Holds one species record as plain strings: data source, id, the ranks from kingdom to species,
 * scientific name and author, plus an array of vernacular names. JAXB binds it by field to the XML
 * element names given in the annotations. ReferenceSpeciesData and InputSpeciesData extend it with
 * further fields. equals and hashCode cover every field declared here, and toString delegates to
 * ObjectsUtils.
 */
package org.belrarix.fi.comet.domain.species.model;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.belrarix.fi.comet.core.model.common.annotations.Identifier;
import org.belrarix.vrmf.core.behaviours.data.Identifiable;
import org.belrarix.vrmf.core.helpers.singletons.lang.objects.ObjectsUtils;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>Set of information which can be setted as result from a process</p>
 *
 */
@XmlType(name="SpeciesData")
@XmlAccessorType(XmlAccessType.FIELD)
public class SpeciesData implements Serializable, Identifiable<String> {
	private static final long serialVersionUID = -9087328209898529981L;

	/**
	 * The fields are protected, so subclasses can reach them directly as well as through the
	 * accessors.
	 */
	@XmlElement(name = "dataSource")
	protected String _dataSource;
	/**
	 * The id field is marked as the identifier and is exposed through the Identifiable getId and
	 * setId methods.
	 */
	@Identifier
	@XmlElement(name = "id")
	protected String _id;
	@XmlElement(name = "kingdom")
	protected String _kingdom;
	@XmlElement(name = "phylum")
	protected String _phylum;
	/**
	 * The field carries a leading underscore and the accessors are named Klass because class is a
	 * reserved word in Java, while the XML element is still named class.
	 */
	@XmlElement(name = "class")
	protected String _class;
	@XmlElement(name = "order")
	protected String _order;
	@XmlElement(name = "family")
	protected String _family;
	@XmlElement(name = "genus")
	protected String _genus;
	@XmlElement(name = "species")
	protected String _species;
	@XmlElement(name = "scientificName")
	protected String _scientificName;
	/**
	 * The wrapper puts all entries inside one vernacularNames element, with one vernacularName
	 * child per array element.
	 */
	@XmlElementWrapper(name = "vernacularNames")
	@XmlElement(name = "vernacularName")
	protected VernacularNameData[] _vernacularNames;
	@XmlElement(name = "author")
	protected String _author;

	/**
	 * JAXB needs a no-argument constructor to create instances while unmarshalling.
	 */
	public SpeciesData() {
		super();
	}

	/**
	 * The parameter class1 fills the _class field. The vernacular array reference is stored as
	 * given, so later changes to the caller's array show through this object.
	 */
	public SpeciesData(final String dataSource, final String id, final String kingdom, final String phylum, final String class1,
			final String order, final String family, final String genus, final String species, final String scientificName,
			final VernacularNameData[] vernacularNames, final String author) {
		_dataSource = dataSource;
		_id = id;
		_kingdom = kingdom;
		_phylum = phylum;
		_class = class1;
		_order = order;
		_family = family;
		_genus = genus;
		_species = species;
		_scientificName = scientificName;
		_vernacularNames = vernacularNames;
		_author = author;
	}
	
	public String getDataSource() {
		return _dataSource;
	}

	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		_dataSource = dataSource;
	}
	/**
	 * @return the id
	 */
	@Override
	public String getId() {
		return _id;
	}

	/**
	 * @param id the id to set
	 */
	@Override
	public void setId(String id) {
		_id = id;
	}
	/**
	 * @return the scientificName
	 */
	public String getScientificName() {
		return _scientificName;
	}

	/**
	 * @param scientificName the scientificName to set
	 */
	public void setScientificName(String scientificName) {
		_scientificName = scientificName;
	}

	/**
	 * @return the vernacularNames
	 */
	public VernacularNameData[] getVernacularNames() {
		// Returns the stored array itself, so changes to its elements affect this object and its
		// equals and hashCode.
		return _vernacularNames;
	}

	/**
	 * @param vernacularNames the vernacularNames to set
	 */
	public void setVernacularNames(VernacularNameData[] vernacularNames) {
		_vernacularNames = vernacularNames;
	}

	/**
	 * @return the author
	 */
	public String getAuthor() {
		return _author;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(String author) {
		_author = author;
	}

	/**
	 * @return the kingdom
	 */
	public String getKingdom() {
		return _kingdom;
	}

	/**
	 * @param kingdom
	 *            the kingdom to set
	 */
	public void setKingdom(String kingdom) {
		_kingdom = kingdom;
	}

	/**
	 * @return the phylum
	 */
	public String getPhylum() {
		return _phylum;
	}

	/**
	 * @param phylum
	 *            the phylum to set
	 */
	public void setPhylum(String phylum) {
		_phylum = phylum;
	}

	/**
	 * @return the klass
	 */
	public String getKlass() {
		return _class;
	}

	/**
	 * @param klass
	 *            the klass to set
	 */
	public void setKlass(String klass) {
		_class = klass;
	}

	/**
	 * @return the order
	 */
	public String getOrder() {
		return _order;
	}

	/**
	 * @param order
	 *            the order to set
	 */
	public void setOrder(String order) {
		_order = order;
	}

	/**
	 * @return the family
	 */
	public String getFamily() {
		return _family;
	}

	/**
	 * @param family
	 *            the family to set
	 */
	public void setFamily(String family) {
		_family = family;
	}

	/**
	 * @return the genus
	 */
	public String getGenus() {
		return _genus;
	}

	/**
	 * @param genus
	 *            the genus to set
	 */
	public void setGenus(String genus) {
		_genus = genus;
	}

	/**
	 * @return the species
	 */
	public String getSpecies() {
		return _species;
	}

	/**
	 * @param species
	 *            the species to set
	 */
	public void setSpecies(String species) {
		_species = species;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the twelve fields with the multiplier 31, starting from 1, in the same order as
		// equals. A null field contributes 0, and int overflow simply wraps around.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_author == null) ? 0 : _author.hashCode());
		result = prime * result + ((_class == null) ? 0 : _class.hashCode());
		result = prime * result + ((_dataSource == null) ? 0 : _dataSource.hashCode());
		result = prime * result + ((_family == null) ? 0 : _family.hashCode());
		result = prime * result + ((_genus == null) ? 0 : _genus.hashCode());
		result = prime * result + ((_id == null) ? 0 : _id.hashCode());
		result = prime * result + ((_kingdom == null) ? 0 : _kingdom.hashCode());
		result = prime * result + ((_order == null) ? 0 : _order.hashCode());
		result = prime * result + ((_phylum == null) ? 0 : _phylum.hashCode());
		result = prime * result + ((_scientificName == null) ? 0 : _scientificName.hashCode());
		result = prime * result + ((_species == null) ? 0 : _species.hashCode());
		result = prime * result + Arrays.hashCode(_vernacularNames);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// This null check lets subclasses call super.equals first and rely on obj being non-null
		// afterwards.
		if (obj == null)
			return false;
		// Exact runtime class matching means a SpeciesData never equals a subclass instance with
		// the same base fields.
		if (getClass() != obj.getClass())
			return false;
		SpeciesData other = (SpeciesData) obj;
		if (_author == null) {
			if (other._author != null)
				return false;
		} else if (!_author.equals(other._author))
			return false;
		if (_class == null) {
			if (other._class != null)
				return false;
		} else if (!_class.equals(other._class))
			return false;
		if (_dataSource == null) {
			if (other._dataSource != null)
				return false;
		} else if (!_dataSource.equals(other._dataSource))
			return false;
		if (_family == null) {
			if (other._family != null)
				return false;
		} else if (!_family.equals(other._family))
			return false;
		if (_genus == null) {
			if (other._genus != null)
				return false;
		} else if (!_genus.equals(other._genus))
			return false;
		if (_id == null) {
			if (other._id != null)
				return false;
		} else if (!_id.equals(other._id))
			return false;
		if (_kingdom == null) {
			if (other._kingdom != null)
				return false;
		} else if (!_kingdom.equals(other._kingdom))
			return false;
		if (_order == null) {
			if (other._order != null)
				return false;
		} else if (!_order.equals(other._order))
			return false;
		if (_phylum == null) {
			if (other._phylum != null)
				return false;
		} else if (!_phylum.equals(other._phylum))
			return false;
		if (_scientificName == null) {
			if (other._scientificName != null)
				return false;
		} else if (!_scientificName.equals(other._scientificName))
			return false;
		if (_species == null) {
			if (other._species != null)
				return false;
		} else if (!_species.equals(other._species))
			return false;
		// Arrays.equals compares the vernacular entries by their own equals and treats two null
		// arrays as equal.
		if (!Arrays.equals(_vernacularNames, other._vernacularNames))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output is built entirely by ObjectsUtils.toString from this object and the argument
		// 4.
		return ObjectsUtils.toString(4, this);
	}
}
