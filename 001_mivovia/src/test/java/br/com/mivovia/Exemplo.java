/*
 * Runs the library end to end: encrypts a text and decrypts it back, fills an in-memory
 * authenticator, hashes it and validates the hash, then prints a localized message. Each result
 * goes to standard output, and HashMessengerTest reuses the nested authenticator.
 */
package br.com.mivovia;

import br.com.mivovia.crypto.Crypto;
import br.com.mivovia.crypto.Cryptographer;
import br.com.mivovia.crypto.HashMessenger;
import br.com.mivovia.crypto.interfaces.MessageAuthenticator;
import br.com.mivovia.l10n.LocaleUtils;

import java.util.Date;

/**
 * Exemplo de uso da biblioteca: encripta e decripta um texto, cria e valida o hash de uma
 * mensagem e mostra uma mensagem localizada.
 */
public class Exemplo {

	/**
	 * Autenticador mantido em memória.
	 */
	public static class Autenticador implements MessageAuthenticator {
		/**
		 * Only uniqueId has a starting value; salt, password and due date stay null until the
		 * messenger fills them.
		 */
		private String uniqueId = "exemplo", salt, password;
		private Date dueDate;

		public String getUniqueId() { return uniqueId; }
		public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
		public String getSalt() { return salt; }
		public void setSalt(String salt) { this.salt = salt; }
		public String getPassword() { return password; }
		public void setPassword(String password) { this.password = password; }
		public Date getDueDate() { return dueDate; }
		public void setDueDate(Date dueDate) { this.dueDate = dueDate; }
	}

	public static void main(String[] args) throws Exception {
		String texto = args.length > 0 ? args[0] : "texto de exemplo";
		// The same salt and password must go to decrypt as to encrypt, or the text won't come
		// back.
		byte[] salt = { 9, 8, 7, 6, 5, 4, 3, 2 };
		Cryptographer cryptographer = Crypto.getCryptoGrapher();
		String encriptado = cryptographer.encrypt(texto, "senha", salt);
		System.out.println("Encriptado: " + encriptado);
		System.out.println("Decriptado: " + cryptographer.decrypt(encriptado, "senha", salt));

		HashMessenger messenger = Crypto.getHashMessenger();
		MessageAuthenticator authenticator = new Autenticador();
		messenger.updateMessageAuthenticator(authenticator);
		// The hash is taken after the update, so validating it against this same, unchanged
		// authenticator is expected to print true; HashMessengerTest shows that a further update
		// makes it fail.
		byte[] hash = messenger.createMessageHash(authenticator);
		System.out.println("Hash: " + cryptographer.binToHex(hash));
		System.out.println("Hash válido: " + messenger.validateMessageHash(hash, authenticator));

		// Resolves through LocaleUtils, which LocaleUtilsTest expects to return the key itself
		// when no message exists for it.
		System.out.println("Mensagem: " + LocaleUtils.getLocalizedMessage("Exemplo.saudacao"));
	}
}
