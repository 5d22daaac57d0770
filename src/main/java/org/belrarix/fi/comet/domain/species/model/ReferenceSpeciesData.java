/*
 * Extends the species record from SpeciesData with parsed complex names for each taxonomic rank,
 * vernacular complex names and authority details. All of these fields are marked XmlTransient, so
 * JAXB leaves them out of the XML form and only the setters fill them. getComplexNamesMap flattens
 * them into one map keyed by the CNAME constants. Each single name is wrapped in an array, and
 * vernacular names are grouped under their own type strings. For InputSpeciesData instances the
 * map keeps only the scientific and vernacular entries. equals and hashCode first defer to
 * SpeciesData and then fold in every field declared here, comparing arrays by content.
 */
package org.belrarix.fi.comet.domain.species.model;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.belrarix.fi.comet.core.model.common.LinkedTypedComplexName;
import org.belrarix.fi.comet.core.model.common.TypedComplexName;
import org.belrarix.vrmf.core.extensions.collections.impl.ListSet;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>Set of information which can be setted as result from a process</p>
 *
 */
@XmlType(name="ReferenceSpeciesData")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReferenceSpeciesData extends SpeciesData {
	/**
	 * Java serialization checks this value against the stored stream, so changing it makes
	 * previously serialized instances of this class unreadable.
	 */
	private static final long serialVersionUID = 5989571788918530470L;

	/**
	 * These strings are the keys that getComplexNamesMap puts into its result map for the matching
	 * rank fields.
	 */
	public static final String KINGDOM_CNAME				= "kingdom";
	public static final String PHYLUM_CNAME					= "phylum";
	public static final String CLASS_CNAME					= "class";
	public static final String FAMILY_CNAME					= "family";
	public static final String ORDER_CNAME					= "order";
	public static final String GENUS_CNAME					= "genus";
	public static final String NORM_GENUS_CNAME				= "normalizedGenus";
	public static final String SPECIES_CNAME				= "species";
	public static final String NORM_SPECIES_CNAME			= "normalizedSpecies";
	public static final String GENERIC_CNAME				= "generic";
	public static final String SCIENTIFIC_CNAME				= "scientific";
	public static final String AUTHORITY_CNAME				= "authority";
	/**
	 * XmlTransient keeps this and every following field out of JAXB binding, so unmarshalling
	 * never sets them and marshalled XML carries only the SpeciesData elements plus any subclass
	 * elements. This field is separate from the inherited author string, which InputSpeciesData
	 * fills from its parsed authority after unmarshalling.
	 */
	@XmlTransient
	private String _authority;
	
	@XmlTransient
	private Integer _authorityYear;
	
	@XmlTransient
	private TypedComplexName _kingdomCName;
	
	@XmlTransient
	private TypedComplexName _phylumCName;
	
	@XmlTransient
	private TypedComplexName _classCName;
	
	@XmlTransient
	private TypedComplexName _orderCName;
	
	@XmlTransient
	private TypedComplexName _familyCName;
	
	@XmlTransient
	private TypedComplexName _genusCName;
	
	@XmlTransient
	private TypedComplexName _normalizedGenusCName;
	
	@XmlTransient
	private TypedComplexName _speciesCName;
	
	@XmlTransient
	private TypedComplexName _normalizedSpeciesCName;
	
	@XmlTransient
	private TypedComplexName _scientificCName;
	
	@XmlTransient
	private TypedComplexName _genericCName;
	
	/**
	 * Held as LinkedTypedComplexName but read as TypedComplexName in getComplexNamesMap, where
	 * each element's getType() value becomes a key of the result map.
	 */
	@XmlTransient
	private LinkedTypedComplexName[] _vernacularCNames;
	
	/**
	 * Included in equals and hashCode by array content, but never placed in the map built by
	 * getComplexNamesMap.
	 */
	@XmlTransient
	private TypedComplexName[] _authoritiesCName;
	
	/**
	 * @return the kingdomCName
	 */
	public TypedComplexName getKingdomCName() {
		return _kingdomCName;
	}

	/**
	 * @param kingdomCName the kingdomCName to set
	 */
	public void setKingdomCName(TypedComplexName kingdomCName) {
		_kingdomCName = kingdomCName;
	}

	/**
	 * @return the phylumCName
	 */
	public TypedComplexName getPhylumCName() {
		return _phylumCName;
	}

	/**
	 * @param phylumCName the phylumCName to set
	 */
	public void setPhylumCName(TypedComplexName phylumCName) {
		_phylumCName = phylumCName;
	}

	/**
	 * @return the normalizedGenusCName
	 */
	public TypedComplexName getNormalizedGenusCName() {
		return _normalizedGenusCName;
	}

	/**
	 * @param normalizedGenusCName the normalizedGenusCName to set
	 */
	public void setNormalizedGenusCName(TypedComplexName normalizedGenusCName) {
		_normalizedGenusCName = normalizedGenusCName;
	}

	/**
	 * @return the classCName
	 */
	public TypedComplexName getClassCName() {
		return _classCName;
	}

	/**
	 * @param classCName the classCName to set
	 */
	public void setClassCName(TypedComplexName classCName) {
		_classCName = classCName;
	}

	/**
	 * @return the normalizedSpeciesCName
	 */
	public TypedComplexName getNormalizedSpeciesCName() {
		return _normalizedSpeciesCName;
	}

	/**
	 * @param normalizedSpeciesCName the normalizedSpeciesCName to set
	 */
	public void setNormalizedSpeciesCName(TypedComplexName normalizedSpeciesCName) {
		_normalizedSpeciesCName = normalizedSpeciesCName;
	}

	/**
	 * @return the orderCName
	 */
	public TypedComplexName getOrderCName() {
		return _orderCName;
	}

	/**
	 * @param orderCName the orderCName to set
	 */
	public void setOrderCName(TypedComplexName orderCName) {
		_orderCName = orderCName;
	}

	/**
	 * @return the familyCName
	 */
	public TypedComplexName getFamilyCName() {
		return _familyCName;
	}

	/**
	 * @param familyCName the familyCName to set
	 */
	public void setFamilyCName(TypedComplexName familyCName) {
		_familyCName = familyCName;
	}

	/**
	 * @return the genusCName
	 */
	public TypedComplexName getGenusCName() {
		return _genusCName;
	}

	/**
	 * @param genusCName the genusCName to set
	 */
	public void setGenusCName(TypedComplexName genusCName) {
		_genusCName = genusCName;
	}

	/**
	 * @return the speciesCName
	 */
	public TypedComplexName getSpeciesCName() {
		return _speciesCName;
	}

	/**
	 * @param speciesCName the speciesCName to set
	 */
	public void setSpeciesCName(TypedComplexName speciesCName) {
		_speciesCName = speciesCName;
	}

	/**
	 * @return the scientificCName
	 */
	public TypedComplexName getScientificCName() {
		return _scientificCName;
	}

	/**
	 * @param scientificCName the scientificCName to set
	 */
	public void setScientificCName(TypedComplexName scientificCName) {
		_scientificCName = scientificCName;
	}

	/**
	 * @return the genericCName
	 */
	public TypedComplexName getGenericCName() {
		return _genericCName;
	}

	/**
	 * @param genericCName the genericCName to set
	 */
	public void setGenericCName(TypedComplexName genericCName) {
		_genericCName = genericCName;
	}

	/**
	 * @return the vernacularCNames
	 */
	public LinkedTypedComplexName[] getVernacularCNames() {
		return _vernacularCNames;
	}

	/**
	 * @param vernacularCNames the vernacularCNames to set
	 */
	public void setVernacularCNames(LinkedTypedComplexName[] vernacularCNames) {
		_vernacularCNames = vernacularCNames;
	}
	
	/**
	 * Turns a single name into a one-element array and keeps null as null, so every value in the
	 * complex-names map has the same array type whether it came from a single field or a
	 * vernacular group.
	 */
	private TypedComplexName[] toArray(TypedComplexName toWrap) {
		if(toWrap == null)
			return null;
		else
			return new TypedComplexName[] { toWrap };
	}

	/**
	 * Builds the map from its fields on each call, so changes through the setters show up in the
	 * next call. Example: a ReferenceSpeciesData with scientific name s and genus g and no
	 * vernacular names gives {scientific: [s], genus: [g]}. The same values on an InputSpeciesData
	 * give {scientific: [s]}. With no scientific name the result is {scientific: null}.
	 */
	public Map<String, TypedComplexName[]> getComplexNamesMap() {
		boolean isInputSpeciesData = this instanceof InputSpeciesData;

		// The map is new on every call, so callers can change it without touching this object. The
		// scientific key is put unconditionally, so it is present even when its value is null.
		Map<String, TypedComplexName[]> cNamesMap = new HashMap<String, TypedComplexName[]>();
		
		//scientificCName
		cNamesMap.put(SCIENTIFIC_CNAME, toArray(_scientificCName));
		
		// Each rank entry needs both a non-null name and a non-input object. A null field
		// therefore adds no key at all, unlike the scientific entry, which keeps its key with a
		// null value.
		if(_genericCName != null && !isInputSpeciesData)
			cNamesMap.put(GENERIC_CNAME, toArray(_genericCName));

		if(_kingdomCName != null && !isInputSpeciesData)
			cNamesMap.put(KINGDOM_CNAME, toArray(_kingdomCName));
		
		if(_phylumCName != null && !isInputSpeciesData)
			cNamesMap.put(PHYLUM_CNAME, toArray(_phylumCName));
		
		if(_classCName != null && !isInputSpeciesData)
			cNamesMap.put(CLASS_CNAME, toArray(_classCName));
		
		if(_orderCName != null && !isInputSpeciesData)
			cNamesMap.put(ORDER_CNAME, toArray(_orderCName));
		
		if(_familyCName != null && !isInputSpeciesData)
			cNamesMap.put(FAMILY_CNAME, toArray(_familyCName));
		
		if(_orderCName != null && !isInputSpeciesData)
			cNamesMap.put(ORDER_CNAME, toArray(_orderCName));

		if(_genusCName != null && !isInputSpeciesData)
			cNamesMap.put(GENUS_CNAME, toArray(_genusCName));
		
		if(_normalizedGenusCName != null && !isInputSpeciesData)
			cNamesMap.put(NORM_GENUS_CNAME, toArray(_normalizedGenusCName));
		
		if(_speciesCName != null && !isInputSpeciesData)
			cNamesMap.put(SPECIES_CNAME, toArray(_speciesCName));
		
		if(_normalizedSpeciesCName != null && !isInputSpeciesData)
			cNamesMap.put(NORM_SPECIES_CNAME, toArray(_normalizedSpeciesCName));
		
		// Vernacular names are added for both input and reference objects, since this block does
		// not test isInputSpeciesData.
		if(_vernacularCNames != null) {
			// This is a temporary grouping keyed by type string, so names of the same type end up
			// in one array in the result.
			Map<String, Collection<TypedComplexName>> vernacularNamesMap = new HashMap<String, Collection<TypedComplexName>>();
			
			// Every element must be non-null, because getType() is called on it directly; a null
			// element throws NullPointerException here.
			for(TypedComplexName vernacularCName : _vernacularCNames) {
				Collection<TypedComplexName> typeNames = vernacularNamesMap.get(vernacularCName.getType());
				
				if(typeNames == null) {
					// A collection is created only the first time a type is seen, so each group
					// receives at least one add call.
					typeNames = new ListSet<TypedComplexName>();
					vernacularNamesMap.put(vernacularCName.getType(), typeNames);
				}
				
				typeNames.add(vernacularCName);
			}
			
			// The types are written into the same map as the rank keys and after them. A
			// vernacular type equal to one of the CNAME strings, such as "scientific", replaces
			// that earlier entry. Example: names typed en, en and fr give the keys en and fr, and
			// the en array holds what the ListSet kept of the two names.
			for(String type : vernacularNamesMap.keySet()) {
				Collection<TypedComplexName> typeNames = vernacularNamesMap.get(type);
				
				// Only non-empty groups become entries, and each one is copied into an array sized
				// to the group.
				if(typeNames != null && !typeNames.isEmpty())
					cNamesMap.put(type, typeNames.toArray(new TypedComplexName[typeNames.size()]));
			}
		}
		
		return cNamesMap;
	}
	
	/**
	 * @return the authoritiesCName
	 */
	public TypedComplexName[] getAuthoritiesCName() {
		return _authoritiesCName;
	}

	/**
	 * @param authoritiesCName the authoritiesCName to set
	 */
	public void setAuthoritiesCName(TypedComplexName[] authoritiesCName) {
		_authoritiesCName = authoritiesCName;
	}
	
	/**
	 * @return the authorityYear
	 */
	public Integer getAuthorityYear() {
		return _authorityYear;
	}

	/**
	 * @param authorityYear the authorityYear to set
	 */
	public void setAuthorityYear(Integer authorityYear) {
		_authorityYear = authorityYear;
	}

	/**
	 * @return the authority
	 */
	public String getAuthority() {
		return _authority;
	}

	/**
	 * @param authority the authority to set
	 */
	public void setAuthority(String authority) {
		_authority = authority;
	}

	/* (non-Javadoc)
	 * @see org.belrarix.fi.comet.domain.species.model.SpeciesData#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts from the SpeciesData hash and folds in each field here with the multiplier 31, in
		// the same field order that equals uses. A null field contributes 0.
		final int prime = 31;
		int result = super.hashCode();
		// Arrays.hashCode hashes the array by element content and gives 0 for null, which matches
		// the Arrays.equals test in equals.
		result = prime * result + Arrays.hashCode(_authoritiesCName);
		result = prime * result + ((_authority == null) ? 0 : _authority.hashCode());
		result = prime * result + ((_authorityYear == null) ? 0 : _authorityYear.hashCode());
		result = prime * result + ((_classCName == null) ? 0 : _classCName.hashCode());
		result = prime * result + ((_familyCName == null) ? 0 : _familyCName.hashCode());
		result = prime * result + ((_genericCName == null) ? 0 : _genericCName.hashCode());
		result = prime * result + ((_genusCName == null) ? 0 : _genusCName.hashCode());
		result = prime * result + ((_kingdomCName == null) ? 0 : _kingdomCName.hashCode());
		result = prime * result + ((_normalizedGenusCName == null) ? 0 : _normalizedGenusCName.hashCode());
		result = prime * result + ((_normalizedSpeciesCName == null) ? 0 : _normalizedSpeciesCName.hashCode());
		result = prime * result + ((_orderCName == null) ? 0 : _orderCName.hashCode());
		result = prime * result + ((_phylumCName == null) ? 0 : _phylumCName.hashCode());
		result = prime * result + ((_scientificCName == null) ? 0 : _scientificCName.hashCode());
		result = prime * result + ((_speciesCName == null) ? 0 : _speciesCName.hashCode());
		result = prime * result + Arrays.hashCode(_vernacularCNames);
		return result;
	}

	/* (non-Javadoc)
	 * @see org.belrarix.fi.comet.domain.species.model.SpeciesData#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Returns true at once for the same reference, before any field comparison.
		if (this == obj)
			return true;
		// SpeciesData.equals already returns false for null and for any object of a different
		// runtime class, so obj is non-null past this point.
		if (!super.equals(obj))
			return false;
		// Exact class matching keeps equals symmetric: an InputSpeciesData never equals a
		// ReferenceSpeciesData, even when all shared fields match.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail, because the runtime classes were just found equal.
		ReferenceSpeciesData other = (ReferenceSpeciesData) obj;
		// Compares the arrays element by element with equals. Two null arrays count as equal,
		// while null and an empty array do not.
		if (!Arrays.equals(_authoritiesCName, other._authoritiesCName))
			return false;
		// Each field must be null on both sides or equal by equals. The first mismatch returns
		// false without checking the remaining fields.
		if (_authority == null) {
			if (other._authority != null)
				return false;
		} else if (!_authority.equals(other._authority))
			return false;
		if (_authorityYear == null) {
			if (other._authorityYear != null)
				return false;
		} else if (!_authorityYear.equals(other._authorityYear))
			return false;
		if (_classCName == null) {
			if (other._classCName != null)
				return false;
		} else if (!_classCName.equals(other._classCName))
			return false;
		if (_familyCName == null) {
			if (other._familyCName != null)
				return false;
		} else if (!_familyCName.equals(other._familyCName))
			return false;
		if (_genericCName == null) {
			if (other._genericCName != null)
				return false;
		} else if (!_genericCName.equals(other._genericCName))
			return false;
		if (_genusCName == null) {
			if (other._genusCName != null)
				return false;
		} else if (!_genusCName.equals(other._genusCName))
			return false;
		if (_kingdomCName == null) {
			if (other._kingdomCName != null)
				return false;
		} else if (!_kingdomCName.equals(other._kingdomCName))
			return false;
		if (_normalizedGenusCName == null) {
			if (other._normalizedGenusCName != null)
				return false;
		} else if (!_normalizedGenusCName.equals(other._normalizedGenusCName))
			return false;
		if (_normalizedSpeciesCName == null) {
			if (other._normalizedSpeciesCName != null)
				return false;
		} else if (!_normalizedSpeciesCName.equals(other._normalizedSpeciesCName))
			return false;
		if (_orderCName == null) {
			if (other._orderCName != null)
				return false;
		} else if (!_orderCName.equals(other._orderCName))
			return false;
		if (_phylumCName == null) {
			if (other._phylumCName != null)
				return false;
		} else if (!_phylumCName.equals(other._phylumCName))
			return false;
		if (_scientificCName == null) {
			if (other._scientificCName != null)
				return false;
		} else if (!_scientificCName.equals(other._scientificCName))
			return false;
		if (_speciesCName == null) {
			if (other._speciesCName != null)
				return false;
		} else if (!_speciesCName.equals(other._speciesCName))
			return false;
		// Compared by content, which matches the Arrays.hashCode term in hashCode.
		if (!Arrays.equals(_vernacularCNames, other._vernacularCNames))
			return false;
		return true;
	}
}
