/*
 * Publishes EppApplication once per class on a free local port, then drives it through client
 * proxies from RestClientFactory. The tests check that logs are stored with a server-set receive
 * date, that customer users round-trip by login, that credentials are enforced, that signer proxy
 * settings reach clients, and that a self-signed HTTPS endpoint is refused. All tests share the
 * static url.
 */
package br.com.mivovia.epp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import br.com.mivovia.assinador.configuracao.loader.ConfigurationLoader;
import br.com.mivovia.connection.RestClientFactory;
import br.com.mivovia.epp.log.entity.Log;
import br.com.mivovia.epp.log.rest.LogRest;
import br.com.mivovia.epp.log.rest.dto.LogDTO;
import br.com.mivovia.epp.otrs.rest.CustomerUserRest;
import br.com.mivovia.epp.otrs.rest.dto.CustomerUserDTO;
import br.com.mivovia.epp.otrs.rest.dto.CustomerUserSearchDTO;

import java.io.File;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.security.auth.x500.X500Principal;
import javax.ws.rs.NotAuthorizedException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.ext.RuntimeDelegate;

import org.apache.cxf.BusFactory;
import org.apache.cxf.configuration.jsse.TLSServerParameters;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxrs.client.WebClient;
import org.apache.cxf.transport.http_jetty.JettyHTTPServerEngineFactory;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;

public class EppApplicationTest {

	/**
	 * Base address of the plain-HTTP endpoint, set once in publicar and read by every test that
	 * calls it.
	 */
	private static String url;

	@BeforeClass
	public static void publicar() throws Exception {
		// Port 0 lets the system pick a free port; the socket is closed at once so the server can
		// bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			url = "http://localhost:" + socket.getLocalPort() + "/";
		}
		publicar(url);
	}

	/**
	 * Builds a JAX-RS server for a fresh EppApplication at the given address; the HTTPS test calls
	 * it again with its own address.
	 */
	private static void publicar(String endereco) {
		JAXRSServerFactoryBean server = RuntimeDelegate.getInstance().createEndpoint(new EppApplication(),
				JAXRSServerFactoryBean.class);
		server.setAddress(endereco);
		server.create();
	}

	@Test
	public void gravaLogRecebido() {
		LogDTO dto = new LogDTO();
		dto.setCliente("cliente-teste");
		dto.setCodigo("E42");
		dto.setData(new Date(0));
		dto.setStackTrace("java.lang.IllegalStateException");
		LogRest logRest = RestClientFactory.create(LogRest.class, url);
		// A wrong second credential must be rejected, while the pair epp and epp on the next line
		// is accepted.
		assertThrows(NotAuthorizedException.class, () -> logRest.getLogResource("epp", "errada").add(dto));
		logRest.getLogResource("epp", "epp").add(dto);

		// Schema generation is turned off so opening this factory does not alter the tables the
		// server wrote to.
		EntityManager entityManager = Persistence.createEntityManagerFactory("epp",
				Collections.singletonMap("hibernate.hbm2ddl.auto", "none")).createEntityManager();
		// getSingleResult needs exactly one row with code E42, so the rejected add above must not
		// have stored a copy.
		Log log = entityManager.createQuery("select l from Log l where l.codigo = 'E42'", Log.class)
				.getSingleResult();
		assertEquals("cliente-teste", log.getCliente());
		assertEquals(new Date(0), log.getData());
		// The DTO never sets a receive date, so a value here shows the server fills it in on
		// arrival.
		assertNotNull(log.getDataRecebido());

	}

	@Test
	public void adicionaEConsultaCliente() {
		CustomerUserDTO dto = new CustomerUserDTO();
		dto.setLogin("maria");
		dto.setPassword("segredo");
		dto.setFirstName("Maria");
		dto.setLastName("Souza");
		dto.setEmail("maria@example.com");
		dto.setCompanyId("mivovia");
		CustomerUserRest customerUserRest = RestClientFactory.create(CustomerUserRest.class, url);
		customerUserRest.addUser("epp", "epp", dto);

		CustomerUserSearchDTO found = customerUserRest.getByLogin("maria").getCustomerUser();
		assertEquals("Maria", found.getFirstName());
		assertEquals("Souza", found.getLastName());
		assertEquals("maria@example.com", found.getEmail());
		assertEquals("mivovia", found.getCompanyId());
		assertEquals("valid", found.getValid());
		// An unknown login surfaces as NotFoundException rather than a null result.
		assertThrows(NotFoundException.class, () -> customerUserRest.getByLogin("ninguem").getCustomerUser());

		// A fresh login keeps the failure below from being a clash with maria, so it can only come
		// from the null credentials.
		dto.setLogin("jose");
		assertThrows(NotAuthorizedException.class, () -> customerUserRest.addUser(null, null, dto));
	}

	@Test
	public void aplicaProxyDoAssinador() throws Exception {
		File configuracao = File.createTempFile("assinador", ".json");
		configuracao.deleteOnExit();
		Files.write(configuracao.toPath(), ("{\"proxy\": {\"useSystemProxy\": false, "
				+ "\"httpProxyAddress\": {\"host\": \"proxy.local\", \"port\": 3128}, "
				+ "\"httpNonProxyHosts\": \"localhost|*.mivovia.com.br\"}}").getBytes());
		// Points ConfigurationLoader at the temporary file for clients created inside the try.
		System.setProperty(ConfigurationLoader.PROPERTY, configuracao.getPath());
		try {
			HTTPClientPolicy policy = WebClient.getConfig(RestClientFactory.create(LogRest.class, url))
					.getHttpConduit().getClient();
			assertEquals("proxy.local", policy.getProxyServer());
			assertEquals(3128, policy.getProxyServerPort().intValue());
			assertEquals("localhost|*.mivovia.com.br", policy.getNonProxyHosts());
		} finally {
			// Clearing in finally keeps the proxy settings from leaking into later tests even when
			// an assertion fails.
			System.clearProperty(ConfigurationLoader.PROPERTY);
		}
		HTTPClientPolicy policy = WebClient.getConfig(RestClientFactory.create(LogRest.class, url))
				.getHttpConduit().getClient();
		// With the property cleared, a new client gets no proxy server at all.
		assertFalse(policy.isSetProxyServer());
	}

	@Test
	public void recusaCertificadoNaoConfiavel() throws Exception {
		KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		X509V3CertificateGenerator certificateGenerator = new X509V3CertificateGenerator();
		X500Principal dn = new X500Principal("CN=localhost");
		certificateGenerator.setSerialNumber(BigInteger.ONE);
		certificateGenerator.setIssuerDN(dn);
		certificateGenerator.setSubjectDN(dn);
		certificateGenerator.setNotBefore(new Date(0));
		// Valid from the epoch until one hour (3600000 ms) after now, which covers the test run.
		certificateGenerator.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
		certificateGenerator.setPublicKey(keyPair.getPublic());
		certificateGenerator.setSignatureAlgorithm("SHA256WithRSA");
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		// Loading with null creates an empty key store to hold the generated key.
		keyStore.load(null, null);
		// This empty password must match the one given to the KeyManagerFactory below, or init
		// cannot recover the key.
		keyStore.setKeyEntry("epp", keyPair.getPrivate(), new char[0],
				new Certificate[] { certificateGenerator.generate(keyPair.getPrivate()) });
		KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagerFactory.init(keyStore, new char[0]);
		TLSServerParameters tls = new TLSServerParameters();
		tls.setKeyManagers(keyManagerFactory.getKeyManagers());
		int porta;
		try (ServerSocket socket = new ServerSocket(0)) {
			porta = socket.getLocalPort();
		}
		// TLS settings are bound to the port on the default bus before publishing, so the Jetty
		// engine created for the https address uses this certificate.
		BusFactory.getDefaultBus().getExtension(JettyHTTPServerEngineFactory.class)
				.setTLSServerParametersForPort(porta, tls);
		publicar("https://localhost:" + porta + "/");

		CustomerUserRest customerUserRest = RestClientFactory.create(CustomerUserRest.class,
				"https://localhost:" + porta + "/");
		// The self-signed certificate is expected to fail the client's handshake, which surfaces
		// as ProcessingException rather than an HTTP error status.
		assertThrows(ProcessingException.class, () -> customerUserRest.getByLogin("ninguem").getCustomerUser());
	}
}
