/*
 * Starts the whole Spring Boot application on a random port and checks it from the outside. One
 * test checks startup: the bean's initialize has run, and the log workers print the custom-info
 * lines that stdout capture sees. The other registers an instance through the application's Eureka
 * registry endpoints and reads it back.
 */
package QuateLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.mastercraft.mctype.ServerContext;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.rule.OutputCapture;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class QuateLioApplicationTest {

	/**
	 * A class rule wraps the whole class, so it also captures the output printed while the context
	 * starts, before any test method runs.
	 */
	@ClassRule
	public static OutputCapture output = new OutputCapture();

	@Autowired
	private QuateLioBEAN bean;

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void startsWithTheInitializedBeanAndTheLogWorkers() throws Exception {
		// populateThreadSpecificContext reapplies the data directory only once initialize has run
		ServerContext.setDataDir("elsewhere/");
		// Null stands in for no incoming context here. Only the reapplied data directory is
		// checked.
		bean.populateThreadSpecificContext(null);
		assertEquals("./data/", ServerContext.getDataDir());

		// The expected texts must match exactly, including the two spaces before "Entering" in the
		// line checked below.
		String logged = "CUSTOM_INFO CUSTOM_LOG Returning from function 'initialize () : returns void'";
		// The workers write asynchronously from the queue, so this waits up to 500 times 10 ms,
		// five seconds in all, for the last line before asserting.
		for (int i = 0; i < 500 && !output.toString().contains(logged); i++) {
			Thread.sleep(10);
		}
		assertTrue(output.toString().contains("CUSTOM_INFO CUSTOM_LOG  Entering function 'initialize ()"));
		assertTrue(output.toString().contains(logged));
	}

	@Test
	public void listsAnInstanceRegisteredThroughIt() {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// A minimal registration: instance id, host, application name, address, status, port, and
		// the data-center class that the registry's JSON needs.
		String instance = "{\"instance\":{\"instanceId\":\"host1:client\",\"hostName\":\"host1\",\"app\":\"CLIENT\","
				+ "\"ipAddr\":\"127.0.0.1\",\"status\":\"UP\",\"port\":{\"$\":8080,\"@enabled\":\"true\"},"
				+ "\"dataCenterInfo\":{\"@class\":\"com.netflix.appinfo.InstanceInfo$DefaultDataCenterInfo\","
				+ "\"name\":\"MyOwn\"}}}";

		// A successful registration answers 204 No Content. Listing all applications afterwards
		// must then include the new instance id.
		assertEquals(HttpStatus.NO_CONTENT, rest.postForEntity("/eureka/apps/CLIENT",
				new HttpEntity<String>(instance, headers), String.class).getStatusCode());
		assertTrue(rest.getForObject("/eureka/apps", String.class).contains("host1:client"));
	}
}
