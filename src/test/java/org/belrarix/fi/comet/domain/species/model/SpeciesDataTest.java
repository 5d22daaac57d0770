/*
 * Tests the species record classes through their setters, their constructor, JAXB binding and Java
 * serialization. The fill helper gives each test the same populated record, and toXml and fromXml
 * wrap the JAXB round trip. The tests then check what equality covers, that subclass records
 * differ from the base one, which XML elements are written and read, how complex names are grouped
 * by type, and that a serialized record reads back equal.
 */
package org.belrarix.fi.comet.domain.species.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.belrarix.fi.comet.core.model.common.LinkedTypedComplexName;
import org.belrarix.fi.comet.core.model.common.TypedComplexName;
import org.belrarix.vrmf.core.behaviours.data.Identifiable;
import org.junit.jupiter.api.Test;

class SpeciesDataTest {
	private static final VernacularNameData WOLF_EN = new VernacularNameData("Grey wolf", "en");
	private static final VernacularNameData WOLF_FR = new VernacularNameData("Loup gris", "fr");

	/**
	 * Sets every field the tests rely on and returns the same object typed as its own class, so
	 * callers can fill a subclass record and still use its extra setters. The id goes in through a
	 * cast to Identifiable<String>.
	 */
	private static <T extends SpeciesData> T fill(final T data) {
		data.setDataSource("col");
		((Identifiable<String>) data).setId("42");
		data.setKingdom("Animalia");
		data.setKlass("Mammalia");
		data.setGenus("Canis");
		data.setScientificName("Canis lupus");
		data.setVernacularNames(new VernacularNameData[] { WOLF_EN, WOLF_FR });
		data.setAuthor("Linnaeus, 1758");
		return data;
	}

	private static String toXml(final SpeciesData data) throws Exception {
		StringWriter xml = new StringWriter();
		// The element is declared as SpeciesData under the name species, while the context is
		// built from the runtime class so that a subclass's mapped fields are known to the
		// marshaller.
		JAXBContext.newInstance(data.getClass()).createMarshaller()
				.marshal(new JAXBElement<>(new QName("species"), SpeciesData.class, data), xml);
		return xml.toString();
	}

	/**
	 * Unmarshalling with an explicit type does not require a particular root element name, which
	 * is why the tests can use both species and input as roots.
	 */
	private static <T> T fromXml(final String xml, final Class<T> type) throws Exception {
		return JAXBContext.newInstance(type).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
	}

	@Test
	void recordsCompareByContent() {
		// One vernacular name is a fresh but equal instance, and the test still expects equality
		// with the filled record, so arrays must compare element by element, not by reference.
		SpeciesData built = new SpeciesData("col", "42", "Animalia", null, "Mammalia", null, null, "Canis", null,
				"Canis lupus", new VernacularNameData[] { new VernacularNameData("Grey wolf", "en"), WOLF_FR },
				"Linnaeus, 1758");
		SpeciesData set = fill(new SpeciesData());
		assertEquals(built, set);
		assertEquals(built.hashCode(), set.hashCode());

		// The same names in reversed order must make the records unequal, so array order counts.
		set.setVernacularNames(new VernacularNameData[] { WOLF_FR, WOLF_EN });
		assertNotEquals(built, set);
		set.setVernacularNames(built.getVernacularNames());
		set.setKlass("Aves");
		assertNotEquals(built, set);

		// A ReferenceSpeciesData with identical inherited values is expected to differ from the
		// base record in both directions, so equality depends on the exact class.
		ReferenceSpeciesData reference = fill(new ReferenceSpeciesData());
		assertNotEquals(built, reference);
		assertNotEquals(reference, built);
	}

	@Test
	void referenceRecordsAlsoCompareTheirOwnFields() {
		ReferenceSpeciesData a = fill(new ReferenceSpeciesData());
		ReferenceSpeciesData b = fill(new ReferenceSpeciesData());
		// Each change below is undone before the next one, so only that single field explains each
		// inequality.
		a.setGenusCName(new TypedComplexName("canis", "genus"));
		b.setGenusCName(new TypedComplexName("canis", "genus"));
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());

		b.setAuthorityYear(1758);
		assertNotEquals(a, b);
		b.setAuthorityYear(null);
		b.setAuthority("L.");
		assertNotEquals(a, b);
		b.setAuthority(null);
		b.setAuthoritiesCName(new TypedComplexName[] { new TypedComplexName("linnaeus", "authority") });
		assertNotEquals(a, b);
		b.setAuthoritiesCName(null);
		// The same name with another type must also break equality, since TypedComplexName
		// compares both.
		b.setGenusCName(new TypedComplexName("canis", "normalizedGenus"));
		assertNotEquals(a, b);
	}

	@Test
	void toStringDumpsInheritedFieldsAndVernacularNames() {
		InputSpeciesData input = fill(new InputSpeciesData());
		input.setOriginal("Canis lupus L.");
		String dump = input.toString();
		// The dump should start with the runtime class name, show inherited fields under their
		// underscore-prefixed names, and list the contents of the vernacular name array.
		assertTrue(dump.startsWith(InputSpeciesData.class.getName()), dump);
		assertTrue(dump.contains("_original=Canis lupus L."), dump);
		assertTrue(dump.contains("_scientificName=Canis lupus"), dump);
		assertTrue(dump.contains("Grey wolf") && dump.contains("Loup gris"), dump);
	}

	@Test
	void xmlRoundTripUsesElementNamesAndLeavesComplexNamesOut() throws Exception {
		SpeciesData species = fill(new SpeciesData());
		String xml = toXml(species);
		// Element names differ from the setters: the value set with setKlass appears as a class
		// element, and each vernacular name is wrapped in a vernacularName element inside
		// vernacularNames.
		assertTrue(xml.contains("<class>Mammalia</class>"), xml);
		assertTrue(xml.contains("<vernacularNames><vernacularName><name>Grey wolf</name>"), xml);
		assertEquals(species, fromXml(xml, SpeciesData.class));

		ReferenceSpeciesData reference = fill(new ReferenceSpeciesData());
		reference.setScientificCName(new TypedComplexName("canis lupus", "scientific"));
		xml = toXml(reference);
		// The complex name must not reach the XML, so it is cleared before the comparison, since
		// the record read back cannot carry it.
		assertFalse(xml.contains("canis lupus"), xml);
		reference.setScientificCName(null);
		assertEquals(reference, fromXml(xml, ReferenceSpeciesData.class));
	}

	@Test
	void inputReadFromXmlTakesParsedNameAndAuthority() throws Exception {
		// The XML carries both plain and parsed name elements, and the getters for scientific name
		// and author are expected to return the parsed values.
		InputSpeciesData input = fromXml("<input><scientificName>Canis lupus L.</scientificName>"
				+ "<author>none</author><originalData>Canis lupus L.</originalData>"
				+ "<preparsedOriginalData>Canis lupus L</preparsedOriginalData>"
				+ "<parsedScientificName>Canis lupus</parsedScientificName><parsedAuthority>L.</parsedAuthority>"
				+ "<postParsedScientificName>canis lupus</postParsedScientificName>"
				+ "<postParsedAuthority>l</postParsedAuthority><parser>gn</parser></input>", InputSpeciesData.class);
		assertEquals("Canis lupus L.", input.getOriginal());
		assertEquals("Canis lupus L", input.getPreparsedOriginal());
		assertEquals("canis lupus", input.getPostParsedScientificName());
		assertEquals("l", input.getPostParsedAuthority());
		assertEquals("gn", input.getParser());
		assertEquals("Canis lupus", input.getScientificName());
		assertEquals("L.", input.getAuthor());

		// Without parsed elements, the plain scientificName and author are expected to be dropped,
		// leaving both null.
		input = fromXml("<input><scientificName>Canis lupus</scientificName><author>L.</author></input>",
				InputSpeciesData.class);
		assertNull(input.getScientificName());
		assertNull(input.getAuthor());
	}

	@Test
	void complexNamesMapGroupsVernacularNamesByType() {
		TypedComplexName scientific = new TypedComplexName("canis lupus", "scientific");
		LinkedTypedComplexName wolf = new LinkedTypedComplexName("grey wolf", "en");
		LinkedTypedComplexName timberWolf = new LinkedTypedComplexName("timber wolf", "en");
		LinkedTypedComplexName loup = new LinkedTypedComplexName("loup gris", "fr");
		ReferenceSpeciesData reference = new ReferenceSpeciesData();
		// A fresh record already has the scientific key, mapped to null.
		assertTrue(reference.getComplexNamesMap().containsKey(ReferenceSpeciesData.SCIENTIFIC_CNAME));
		assertNull(reference.getComplexNamesMap().get(ReferenceSpeciesData.SCIENTIFIC_CNAME));

		InputSpeciesData input = new InputSpeciesData();
		for (ReferenceSpeciesData data : new ReferenceSpeciesData[] { reference, input }) {
			data.setScientificCName(scientific);
			data.setGenusCName(new TypedComplexName("canis", "genus"));
			data.setKingdomCName(new TypedComplexName("animalia", "kingdom"));
			// Vernacular names are grouped under their type, here a language. The duplicate grey
			// wolf should appear once and first-seen order should be kept, which gives wolf then
			// timber wolf under en.
			data.setVernacularCNames(new LinkedTypedComplexName[] { wolf, loup, timberWolf,
					new LinkedTypedComplexName("grey wolf", "en") });
		}
		Map<String, TypedComplexName[]> map = reference.getComplexNamesMap();
		assertEquals(Set.of("scientific", "genus", "kingdom", "en", "fr"), map.keySet());
		assertArrayEquals(new TypedComplexName[] { scientific }, map.get(ReferenceSpeciesData.SCIENTIFIC_CNAME));
		assertEquals("canis", map.get(ReferenceSpeciesData.GENUS_CNAME)[0].getName());
		assertArrayEquals(new TypedComplexName[] { wolf, timberWolf }, map.get("en"));
		assertArrayEquals(new TypedComplexName[] { loup }, map.get("fr"));
		// The same setters on an InputSpeciesData are expected to give only the scientific and
		// vernacular keys, so its genus and kingdom complex names are left out of the map.
		assertEquals(Set.of("scientific", "en", "fr"), input.getComplexNamesMap().keySet());
	}

	@Test
	void serializedRecordReadsBackEqual() throws Exception {
		// Complex names and an authority year are set so that serialization is checked on fields
		// the XML test leaves empty.
		ReferenceSpeciesData reference = fill(new ReferenceSpeciesData());
		reference.setScientificCName(new TypedComplexName("canis lupus", "scientific"));
		reference.setVernacularCNames(new LinkedTypedComplexName[] { new LinkedTypedComplexName("grey wolf", "en") });
		reference.setAuthorityYear(1758);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(reference);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			// The object read back is a new instance, so this check relies on the content-based
			// equals tested above.
			assertEquals(reference, in.readObject());
		}
	}
}
