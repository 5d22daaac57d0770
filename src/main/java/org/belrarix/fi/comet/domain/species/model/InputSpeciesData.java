package org.belrarix.fi.comet.domain.species.model;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.belrarix.fi.comet.core.model.common.annotations.Identifier;

/**
 * <p><b>Description:</b></p>
 * 
 * <p>Set of information which can be used by processors as input to trigger matching processes with a data source</p>
 * 
 * <p>Final, so the instanceof test in getComplexNamesMap matches exactly this class; such objects
 * expose only the scientific and vernacular complex names there.</p>
 *
 */
@XmlType(name="InputSpeciesData")
@XmlAccessorType(XmlAccessType.FIELD)
public final class InputSpeciesData extends ReferenceSpeciesData {
	private static final long serialVersionUID = 5989571788918530470L;
	
	@Identifier
	@XmlElement(name = "originalData")
	private String _original;

	/**
	 * The name attribute fixes the XML element, so a field can be renamed without changing the
	 * documents read or written.
	 */
	@XmlElement(name = "preparsedOriginalData")
	private String _preparsedOriginal;
	
	@XmlElement(name = "parsedScientificName")
	private String _parsedScientificName;
	
	@XmlElement(name = "parsedAuthority")
	private String _parsedAuthority;
	
	@XmlElement(name = "postParsedScientificName")
	private String _postParsedScientificName;
	
	@XmlElement(name = "postParsedAuthority")
	private String _postParsedAuthority;
	
	@XmlElement(name = "parser")
	private String _parser;
	
	/**
	 * Get the original string used as species reference input
	 * @return the original
	 */
	public String getOriginal() {
		return _original;
	}

	/**
	 * @param original the original to set
	 */
	public void setOriginal(String original) {
		_original = original;
	}

	/**
	 * @return the preparsedOriginal
	 */
	public String getPreparsedOriginal() {
		return _preparsedOriginal;
	}

	/**
	 * @param preparsedOriginal the preparsedOriginal to set
	 */
	public void setPreparsedOriginal(String preparsedOriginal) {
		_preparsedOriginal = preparsedOriginal;
	}

	/**
	 * @return the parsedScientificName
	 */
	public String getParsedScientificName() {
		return _parsedScientificName;
	}

	/**
	 * @param parsedScientificName the parsedScientificName to set
	 */
	public void setParsedScientificName(String parsedScientificName) {
		_parsedScientificName = parsedScientificName;
	}

	/**
	 * @return the parsedAuthority
	 */
	public String getParsedAuthority() {
		return _parsedAuthority;
	}

	/**
	 * @param parsedAuthority the parsedAuthority to set
	 */
	public void setParsedAuthority(String parsedAuthority) {
		_parsedAuthority = parsedAuthority;
	}

	/**
	 * @return the postParsedScientificName
	 */
	public String getPostParsedScientificName() {
		return _postParsedScientificName;
	}

	/**
	 * @param postParsedScientificName the postParsedScientificName to set
	 */
	public void setPostParsedScientificName(String postParsedScientificName) {
		_postParsedScientificName = postParsedScientificName;
	}

	/**
	 * @return the postParsedAuthority
	 */
	public String getPostParsedAuthority() {
		return _postParsedAuthority;
	}

	/**
	 * @param postParsedAuthority the postParsedAuthority to set
	 */
	public void setPostParsedAuthority(String postParsedAuthority) {
		_postParsedAuthority = postParsedAuthority;
	}

	/**
	 * @return the parser
	 */
	public String getParser() {
		return _parser;
	}

	/**
	 * @param parser the parser to set
	 */
	public void setParser(String parser) {
		_parser = parser;
	}
	
	/* (non-Javadoc)
	 * @see org.belrarix.fi.comet.domain.species.model.ReferenceSpeciesData#setDataSource(java.lang.String)
	 */
	@Override
	public void setDataSource(final String dataSource) {
		super.setDataSource(dataSource);
	}

	/**
	 * JAXB calls afterUnmarshal by reflection once this object has been filled from XML, which is
	 * why no code calls it. It copies the parsed name and authority over the inherited
	 * scientificName and author. Any values read from those elements are replaced, and a missing
	 * parsedScientificName or parsedAuthority leaves them null.
	 */
	@SuppressWarnings("unused")
	void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		this.setScientificName(_parsedScientificName);
		this.setAuthor(_parsedAuthority);
	}
}
