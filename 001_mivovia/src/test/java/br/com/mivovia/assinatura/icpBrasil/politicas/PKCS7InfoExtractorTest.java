/*
 * Builds a throwaway RSA key and self-signed certificate, signs a short text as CMS with Bouncy
 * Castle, and checks that PKCS7InfoExtractor recovers the same certificate and public key. Both
 * forms are tested: attached, where the content sits inside the signed data and only the encoding
 * is passed, and detached, where the content is passed beside it.
 */
package br.com.mivovia.assinatura.icpBrasil.politicas;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

public class PKCS7InfoExtractorTest {

	@Test
	public void extraiCertificadoEChaveDaAssinaturaAnexadaEDestacada() throws Exception {
		// Registering the provider comes first because the certificate, the cert store and the
		// signed data are all requested by the provider name "BC".
		Security.addProvider(new BouncyCastleProvider());
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
		keyPairGenerator.initialize(1024);
		KeyPair keyPair = keyPairGenerator.generateKeyPair();

		X509V3CertificateGenerator certificateGenerator = new X509V3CertificateGenerator();
		// Issuer and subject are the same name, so the certificate is self-signed with the key
		// pair's own private key.
		X500Principal dn = new X500Principal("CN=Signatario");
		certificateGenerator.setSerialNumber(BigInteger.ONE);
		certificateGenerator.setIssuerDN(dn);
		certificateGenerator.setSubjectDN(dn);
		// Valid from a minute before to an hour after now, so the certificate is current while the
		// test runs.
		certificateGenerator.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		certificateGenerator.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
		certificateGenerator.setPublicKey(keyPair.getPublic());
		certificateGenerator.setSignatureAlgorithm("SHA256WithRSAEncryption");
		X509Certificate certificate = certificateGenerator.generate(keyPair.getPrivate(), "BC");

		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		generator.addSigner(keyPair.getPrivate(), certificate, CMSSignedDataGenerator.DIGEST_SHA256);
		// Putting the certificate in the signed data is what lets the extractor find it without
		// being handed it.
		generator.addCertificatesAndCRLs(CertStore.getInstance("Collection",
				new CollectionCertStoreParameters(Collections.singletonList(certificate)), "BC"));
		byte[] content = "conteudo assinado".getBytes("UTF-8");

		// true encapsulates the content in the signed data, so the one-argument constructor gets
		// everything from this encoding.
		byte[] attached = generator.generate(new CMSProcessableByteArray(content), true, "BC")
				.getContentInfo().getDEREncoded();
		PKCS7InfoExtractor extractor = new PKCS7InfoExtractor(attached);
		assertEquals(certificate, extractor.getX509Certificate());
		assertEquals(keyPair.getPublic(), extractor.getPublicKey());

		// false leaves the content out of the encoding, so it is passed separately to the
		// two-argument constructor.
		byte[] detached = generator.generate(new CMSProcessableByteArray(content), false, "BC")
				.getContentInfo().getDEREncoded();
		extractor = new PKCS7InfoExtractor(content, detached);
		assertEquals(certificate, extractor.getX509Certificate());
		assertEquals(keyPair.getPublic(), extractor.getPublicKey());
	}
}
