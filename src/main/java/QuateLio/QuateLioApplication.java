/*
 * Starts a Spring Boot application that also acts as a Eureka registry server and loads extra bean
 * definitions from QuateLio_AppConfig.xml. It can be launched through main or deployed to a
 * servlet container through the initializer; both paths start the ServerContext logger once the
 * context is ready.
 */
package QuateLio;

import com.tcs.mastercraft.mctype.ServerContext;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.web.SpringBootServletInitializer;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication
@EnableEurekaServer
@ImportResource({"QuateLio_AppConfig.xml"})
public class QuateLioApplication extends SpringBootServletInitializer implements CommandLineRunner {

	public static void main(String[] args) {
		SpringApplication.run(QuateLioApplication.class, args);
	}

	// Runs once the Spring context has started, so logging begins only after the beans from
	// QuateLio_AppConfig.xml exist.
	@Override
	public void run(String... args) throws Exception {
		
		ServerContext.startLogger();
		
	}
	
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
	    // Makes this class the source in a servlet container, so the same annotations and XML
	    // import apply as when started through main.
	    return application.sources(QuateLioApplication.class);
	}
	
}
