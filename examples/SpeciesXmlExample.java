import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.belrarix.fi.comet.domain.species.model.InputSpeciesData;

/**
 * Reads an InputSpeciesData from the XML file named on the command line, prints it, and writes it
 * back to standard output as XML.
 */
public class SpeciesXmlExample {
	public static void main(String[] args) throws Exception {
		JAXBContext context = JAXBContext.newInstance(InputSpeciesData.class);
		InputSpeciesData input = context.createUnmarshaller()
				.unmarshal(new StreamSource(new File(args[0])), InputSpeciesData.class).getValue();
		System.out.println(input);

		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(new JAXBElement<>(new QName("inputSpeciesData"), InputSpeciesData.class, input), System.out);
	}
}
