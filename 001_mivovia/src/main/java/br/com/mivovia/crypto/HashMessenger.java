package br.com.mivovia.crypto;

import br.com.mivovia.crypto.exception.CryptoException;
import br.com.mivovia.crypto.interfaces.MessageAuthenticator;

import java.util.Date;

public interface HashMessenger {
	/**
	 * Gera uma nova senha e um novo sal, com validade de 24 horas, e atualiza os valores no
	 * MessageAuthenticator
	 * 
	 * @param mde MessageAuthenticator a ser atualizado.
	 */
	public void updateMessageAuthenticator(MessageAuthenticator mde);
	
	public void updateMessageAuthenticatorSecret(MessageAuthenticator mde, Date dueDate);
	/**
	 * Cria o Hash da mensagem criptografado.
	 * 
	 * @param mde MessageAuthenticator contendo os dados de validação.
	 * @return Hash da mensagem criptografado.
	 * @throws CryptoException
	 */
	public byte[] createMessageHash(MessageAuthenticator mde)throws CryptoException;
	
	/**
	 * Valida a mensagem com o hash e de acordo com o MessageAuthenticator.
	 * 
	 * @param hash Hash de autenticação.
	 * @param mde MessageAuthenticator contendo os dados de validação.
	 * @return <code>true</code> indica que é uma mensagem válida.
	 * @throws CryptoException
	 */
	public boolean validateMessageHash(byte[] hash, MessageAuthenticator mde) throws CryptoException;
}
