/*
 * Parses a CMS/PKCS#7 signature and extracts the first signer's X.509 certificate and public key.
 * Each of the three constructors ends in the one taking a CMSSignedData. That constructor stores
 * it and calls extractInfo. A detached signature is first rebuilt with the given content embedded,
 * so it goes through the same path. Extraction runs once at construction, and the getters only
 * return the stored fields. The certificate and key stay null when no certificate in the signature
 * matches the signer.
 */
package br.com.mivovia.assinatura.icpBrasil.politicas;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.BERConstructedOctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class PKCS7InfoExtractor {

	private CMSSignedData signedData;
	private X509Certificate x509Certificate;
	private PublicKey publicKey;

	/**
	 * Rebuilds the SignedData around the supplied content and keeps the digest algorithms,
	 * certificates, CRLs and signer infos from the detached signature. Only the encapsulated
	 * content changes, and it is marked as plain id-data. The result is DER-encoded and parsed
	 * again, so the caller gets a CMSSignedData with the content attached.
	 */
	private static CMSSignedData attachContent(byte[] content, byte[] signature) throws CMSException {
		try (ASN1InputStream inputStream = new ASN1InputStream(signature)) {
			DERSequence seqContentData = (DERSequence) inputStream.readObject();
			ContentInfo contentInfo = new ContentInfo(seqContentData);

			SignedData detachedSignedData = new SignedData((ASN1Sequence) contentInfo.getContent());

			ContentInfo encapsulatedContentInfo = new ContentInfo(CMSObjectIdentifiers.data,
					new BERConstructedOctetString(content));
			SignedData attachedSignedData = new SignedData(detachedSignedData.getDigestAlgorithms(),
					encapsulatedContentInfo, detachedSignedData.getCertificates(), detachedSignedData.getCRLs(),
					detachedSignedData.getSignerInfos());
			ContentInfo contentInfoAttached = new ContentInfo(PKCSObjectIdentifiers.signedData, attachedSignedData);

			return new CMSSignedData(contentInfoAttached.getDEREncoded());
		} catch (IOException e) {
			throw new CMSException(e.getMessage(), e);
		}
	}

	public PKCS7InfoExtractor(byte[] content, byte[] signature)
			throws CMSException, NoSuchAlgorithmException, NoSuchProviderException, CertStoreException {
		this(attachContent(content, signature));
	}

	public PKCS7InfoExtractor(byte[] signature)
			throws CMSException, NoSuchAlgorithmException, NoSuchProviderException, CertStoreException {
		this(new CMSSignedData(signature));
	}

	public PKCS7InfoExtractor(CMSSignedData signedData)
			throws NoSuchAlgorithmException, NoSuchProviderException, CertStoreException, CMSException {
		this.signedData = signedData;
		extractInfo();
	}

	@SuppressWarnings("unchecked")
	private void extractInfo()
			throws NoSuchAlgorithmException, NoSuchProviderException, CMSException, CertStoreException {
		// The next call looks up the provider named "BC", so it must be registered first.
		// addProvider does nothing when a provider with that name is already installed, so
		// constructing many extractors does not add duplicates.
		Security.addProvider(new BouncyCastleProvider());

		CertStore certs = signedData.getCertificatesAndCRLs("Collection", "BC");
		SignerInformationStore signerInformationStore = signedData.getSignerInfos();
		// Only the first signer returned by the store is used, and any further signers are
		// ignored.
		SignerInformation signerInformation = (SignerInformation) signerInformationStore.getSigners().iterator().next();

		// Certificates are matched against the signer identifier, which holds either issuer and
		// serial number or a subject key identifier.
		Collection<? extends Certificate> collCertificados = certs.getCertificates(signerInformation.getSID());

		// If nothing matches, x509Certificate and publicKey stay null, so callers of the getters
		// must check for null.
		if (!collCertificados.isEmpty()) {
			x509Certificate = (X509Certificate) collCertificados.iterator().next();
			publicKey = x509Certificate.getPublicKey();
		}
	}

	public CMSSignedData getSignedData() {
		return signedData;
	}

	public X509Certificate getX509Certificate() {
		return x509Certificate;
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

}
