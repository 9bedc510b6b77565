/*
 * Provides password-based encryption with PBEWithMD5AndDES, hex conversion with uppercase output,
 * and a digest that is the SHA-512 hash of the encrypted bytes. The String methods convert text
 * with UTF-8 and hex, then delegate to the byte methods. The byte methods build a new cipher for
 * each call through getInitializedCipher and createSecretKey. The class keeps no mutable state,
 * and one shared instance is exposed through LazyHolder.
 */
package br.com.mivovia.crypto;

import br.com.mivovia.crypto.exception.CryptoException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public final class DefaultCryptographer implements Cryptographer {
	/**
	 * The JVM initializes this holder the first time INSTANCE is read, for example through
	 * Crypto.getCryptoGrapher, and class initialization creates the instance once.
	 */
	static final class LazyHolder {
		public static final Cryptographer INSTANCE = new DefaultCryptographer();
	}

	/**
	 * Changing the iteration count, the cipher or the digest algorithm changes every derived key
	 * and output. Data encrypted before and hashes stored before would then no longer match.
	 */
	private static final int ITERATION_COUNT = 64;
	private static final String UTF_8 = "utf-8";
	private static final String CIPHER_ALGORITHM = "PBEWithMD5AndDES";
	private static final String DIGEST_ALGORITHM = "SHA-512";
	
	
	private Cipher getInitializedCipher(int cipherOpMode, String password, byte[] salt) throws InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException
	{
		// The same password, salt and iteration count always give the same key and parameters.
		// digest depends on this to produce repeatable output.
		PBEParameterSpec pbeParamSpec = new PBEParameterSpec(salt, ITERATION_COUNT);
		SecretKey pbeKey = createSecretKey(password);
		Cipher pbeCipher = Cipher.getInstance(CIPHER_ALGORITHM);
		pbeCipher.init(cipherOpMode, pbeKey, pbeParamSpec);
		return pbeCipher;
	}
	
	private SecretKey createSecretKey(String password) throws InvalidKeySpecException, NoSuchAlgorithmException
	{
		return createSecretKey(password.toCharArray());
	}

	private SecretKey createSecretKey(char[] charArrayKey) throws InvalidKeySpecException, NoSuchAlgorithmException
	{

		PBEKeySpec pbeKeySpec = new PBEKeySpec(charArrayKey);
		return SecretKeyFactory.getInstance(CIPHER_ALGORITHM).generateSecret(pbeKeySpec);
	}

	private static final char[] HEX_CODE = "0123456789ABCDEF".toCharArray();

	/**
	 * Examples: '7' returns 7, 'b' and 'B' return 11, and 'G' returns -1.
	 */
	public int hexToBin(char ch) {
		if ('0' <= ch && ch <= '9')
			return ch - '0';
		if ('A' <= ch && ch <= 'F')
			return ch - 'A' + 10;
		if ('a' <= ch && ch <= 'f')
			return ch - 'a' + 10;
		return -1;
	}

	public byte[] hexToBin(String s) {
		int len = s.length();
		// Each character pair becomes one byte, and the loop reads i+1, so the input needs an even
		// length. For example, "1F" gives h=1 and l=15, which is 31. "FF" gives 255, which is cast
		// to the byte -1.
		byte[] data = new byte[len / 2];
		byte h;
	    byte l;
		for (int i = 0; i < len; i += 2) {
			h = (byte) hexToBin(s.charAt(i));
			l = (byte) hexToBin(s.charAt(i + 1));
			data[i / 2] = (byte) (h * 16 + l);
		}
		return data;
	}

	public String binToHex(byte[] data) {
		StringBuilder r = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Shifting a negative byte extends its sign, and the mask keeps only the high nibble.
			// The byte -1 (0xFF) gives 15, which is 'F', for both characters, and 0x3A gives "3A".
			r.append(HEX_CODE[(b >> 4) & 0xF]);
			r.append(HEX_CODE[(b & 0xF)]);
		}
		return r.toString();
	}

	public String decrypt(String encryptedMessage, String password, byte[] salt) throws CryptoException {
		try {
			// Reverses encrypt(String): the hex is decoded, then decrypted, then read as UTF-8.
			byte [] encryptedData = hexToBin(encryptedMessage);
			byte [] data = decrypt(encryptedData, password, salt);
			return new String(data, UTF_8);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
	}

	public String encrypt(String message, String password, byte[] salt) throws CryptoException {
		try {
			byte[] data = message.getBytes(UTF_8);
			byte[] encryptedData = encrypt(data, password, salt);
			return binToHex(encryptedData);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
	}

	@Override
	public byte[] decrypt(byte[] encryptedData, String password, byte[] salt) throws CryptoException {

		try {
			Cipher pbeCipher = getInitializedCipher(Cipher.DECRYPT_MODE, password, salt);
			// A wrong password or salt usually shows up here as BadPaddingException, which reaches
			// the caller wrapped in CryptoException.
			return pbeCipher.doFinal(encryptedData);
		} catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidKeySpecException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException e) {
			throw new CryptoException(e);
		}
	}
	
	@Override
	public byte[] encrypt(byte[] data, String password, byte[] salt) throws CryptoException {
		try{
			// A new cipher is built for each call, so concurrent callers never share cipher state.
			Cipher pbeCipher = getInitializedCipher(Cipher.ENCRYPT_MODE, password, salt);
			return pbeCipher.doFinal(data);
		} catch (InvalidKeyException | InvalidKeySpecException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e){
			throw new CryptoException(e);
		}
	}

	@Override
	public byte[] digest(byte[] data, String password, byte[] salt) throws CryptoException{
		try {
			// Encrypts first and then hashes the ciphertext with SHA-512, giving 64 bytes. The
			// same data, password and salt always give the same digest.
			return MessageDigest.getInstance(DIGEST_ALGORITHM).digest(encrypt(data, password, salt));
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException(e);
		}
	}

	@Override
	public String digest(String text, String password, byte[] salt) throws CryptoException{
		// The result is 128 uppercase hex characters.
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		byte[] digestedData = digest(data, password, salt);
		return binToHex(digestedData);
	}
}
