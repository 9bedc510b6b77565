/*
 * Issues and checks time-limited message authenticators. The update methods store a random
 * password, a hex-encoded salt and a due date in the given MessageAuthenticator. createMessageHash
 * and validateMessageHash both build the same input from the unique id and the formatted due date,
 * then compute the cryptographer's digest. Validation therefore succeeds only when the
 * authenticator holds the same id, due date, password and salt used at creation.
 */
package br.com.mivovia.crypto;

import br.com.mivovia.crypto.exception.CryptoException;
import br.com.mivovia.crypto.interfaces.MessageAuthenticator;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

public class DefaultHashMessenger implements HashMessenger {
	private DefaultHashMessenger(){}
	
	static class LazyHolder {
		public static final HashMessenger INSTANCE = new DefaultHashMessenger();
	}
	
	public String generatePassword() {
		// 130 random bits written in base 32 give at most 26 characters.
		return new BigInteger(130, new SecureRandom()).toString(32);
	}

	public byte[] generateSalt() {
		// The PBE parameters for PBEWithMD5AndDES take an 8-byte salt.
		byte[] salt = new byte[8];
		SecureRandom secureRandom = new SecureRandom();
		secureRandom.nextBytes(salt);
		return salt;
	}
	
	@Override
	public void updateMessageAuthenticatorSecret(MessageAuthenticator mde, Date dueDate) {
		mde.setDueDate(dueDate);
		mde.setPassword(generatePassword());
		// The salt is stored as 16 hex characters and decoded back with hexToBin before each use.
		mde.setSalt(Crypto.getCryptoGrapher().binToHex(generateSalt()));
	}
	
	@Override
	public void updateMessageAuthenticator(MessageAuthenticator mde){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Sets the due date to 24 hours after the current time.
		calendar.add(Calendar.HOUR, 24);
		updateMessageAuthenticatorSecret(mde, calendar.getTime());
	}
	
	@Override
	public byte[] createMessageHash(MessageAuthenticator mde) throws CryptoException{
		// MessageFormat formats the date with the default locale in full date style, which has no
		// time of day. Creating and validating must therefore run under the same locale.
		byte[] uniqueId = MessageFormat.format("{0}{1,date,full}", mde.getUniqueId(), mde.getDueDate()).getBytes(StandardCharsets.UTF_8);
		String password = mde.getPassword();
		Cryptographer cryptographer = Crypto.getCryptoGrapher();
		byte [] salt = cryptographer.hexToBin(mde.getSalt());		
		return cryptographer.digest(uniqueId, password, salt);
	}
	
	@Override
	public boolean validateMessageHash(byte[] hash, MessageAuthenticator mde) throws CryptoException {
		byte[] uniqueId = MessageFormat.format("{0}{1,date,full}", mde.getUniqueId(), mde.getDueDate()).getBytes(StandardCharsets.UTF_8);
		String password = mde.getPassword();
		Cryptographer cryptographer = Crypto.getCryptoGrapher();
		byte [] salt = cryptographer.hexToBin(mde.getSalt());		
		byte[] digestedHash = cryptographer.digest(uniqueId, password, salt);
		// Compares the two byte arrays with MessageDigest.isEqual. A null hash or a hash of
		// different length returns false.
		return MessageDigest.isEqual( hash, digestedHash);	
	}

}
