package br.com.mivovia.crypto.exception;

/**
 * Falha de criptografia, encapsulando a exceção que a causou.
 */
public class CryptoException extends Exception {

	private static final long serialVersionUID = 1L;

	public CryptoException(Throwable cause) {
		super(cause);
	}
}
