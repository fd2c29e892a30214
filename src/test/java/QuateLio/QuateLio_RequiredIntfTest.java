/*
 * Checks that the required-interface class marshals to XML through JAXB with an empty specFlag
 * element, and that a copy gets its own flag, so unmarking the copy leaves the source's bits
 * alone.
 */
package QuateLio;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class QuateLio_RequiredIntfTest {

	@Test
	public void marshalsToXml() throws Exception {
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(QuateLio_RequiredIntf.class).createMarshaller()
				.marshal(new QuateLio_RequiredIntf(), xml);

		// The XML is passed as the failure message, so a failed check shows what was actually
		// produced.
		assertTrue(xml.toString(), xml.toString().contains("<quateLioRequiredIntf><specFlag/></quateLioRequiredIntf>"));
	}

	@Test
	public void unmarkingACopyLeavesTheSourceMarked() {
		QuateLio_RequiredIntf source = new QuateLio_RequiredIntf();
		source.getSpecFlag().setBit(0);
		// Only bit 0 was set, so a copy that shared its flag with the source would clear it here,
		// and the assert below would fail.
		new QuateLio_RequiredIntf(source).unmarkAll();

		assertTrue(source.getSpecFlag().isBitOn(0));
	}
}
