/*
 * Checks the Cryptographer from Crypto: round trips of text and bytes under one password and salt,
 * failure on a wrong password, hex conversion and repeatable digests.
 */
package br.com.mivovia.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import br.com.mivovia.crypto.exception.CryptoException;

import org.junit.Test;

public class CryptographerTest {

	private final Cryptographer cryptographer = Crypto.getCryptoGrapher();
	/**
	 * One fixed salt serves every call, since decrypt and digest must see the same salt as the
	 * matching encrypt.
	 */
	private final byte[] salt = { 1, 2, 3, 4, 5, 6, 7, 8 };

	@Test
	public void encriptaEDecriptaTextoEDados() throws Exception {
		String encrypted = cryptographer.encrypt("mensagem secreta", "senha", salt);
		assertNotEquals("mensagem secreta", encrypted);
		assertEquals("mensagem secreta", cryptographer.decrypt(encrypted, "senha", salt));

		byte[] data = { 0, 10, -1, 127 };
		assertArrayEquals(data, cryptographer.decrypt(cryptographer.encrypt(data, "senha", salt), "senha", salt));
	}

	/**
	 * Decrypting with a password other than the one used to encrypt is expected to throw
	 * CryptoException.
	 */
	@Test(expected = CryptoException.class)
	public void senhaErradaFalha() throws Exception {
		String encrypted = cryptographer.encrypt("mensagem secreta", "senha", salt);
		cryptographer.decrypt(encrypted, "outra", salt);
	}

	@Test
	public void converteHexadecimalEResume() throws Exception {
		// binToHex is expected to write uppercase pairs while hexToBin accepts lowercase, so the
		// two strings are not compared directly.
		assertEquals("00FF10", cryptographer.binToHex(new byte[] { 0, -1, 16 }));
		assertArrayEquals(new byte[] { 0, -1, 16 }, cryptographer.hexToBin("00ff10"));
		assertEquals(cryptographer.digest("texto", "senha", salt), cryptographer.digest("texto", "senha", salt));
	}
}
