package br.com.mivovia.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.com.mivovia.crypto.interfaces.MessageAuthenticator;

import java.util.Date;

import org.junit.Test;

public class HashMessengerTest {

	static class Authenticator implements MessageAuthenticator {
		String uniqueId = "mensagem-1", salt, password;
		Date dueDate;

		public String getUniqueId() { return uniqueId; }
		public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
		public String getSalt() { return salt; }
		public void setSalt(String salt) { this.salt = salt; }
		public String getPassword() { return password; }
		public void setPassword(String password) { this.password = password; }
		public Date getDueDate() { return dueDate; }
		public void setDueDate(Date dueDate) { this.dueDate = dueDate; }
	}

	@Test
	public void criaEValidaHash() throws Exception {
		HashMessenger messenger = Crypto.getHashMessenger();
		Authenticator authenticator = new Authenticator();
		messenger.updateMessageAuthenticator(authenticator);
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
