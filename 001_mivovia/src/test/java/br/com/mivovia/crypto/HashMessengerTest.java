/*
 * Checks that updating an authenticator sets a due date about a day ahead, that a fresh hash
 * validates against it, and that a second update changes password and salt and makes the old hash
 * fail.
 */
package br.com.mivovia.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.com.mivovia.Exemplo;

import org.junit.Test;

public class HashMessengerTest {

	@Test
	public void criaEValidaHash() throws Exception {
		HashMessenger messenger = Crypto.getHashMessenger();
		Exemplo.Autenticador authenticator = new Exemplo.Autenticador();
		messenger.updateMessageAuthenticator(authenticator);
		// Integer division truncates, so a due date exactly 24 hours ahead, read a moment later,
		// gives 23 whole hours; hence both values pass.
		long hoursAhead = (authenticator.getDueDate().getTime() - System.currentTimeMillis()) / 3600000;
		assertTrue(hoursAhead == 23 || hoursAhead == 24);
		String password = authenticator.getPassword(), salt = authenticator.getSalt();

		byte[] hash = messenger.createMessageHash(authenticator);
		assertTrue(messenger.validateMessageHash(hash, authenticator));

		messenger.updateMessageAuthenticator(authenticator);
		assertNotEquals(password, authenticator.getPassword());
		assertNotEquals(salt, authenticator.getSalt());
		assertFalse(messenger.validateMessageHash(hash, authenticator));
	}
}
