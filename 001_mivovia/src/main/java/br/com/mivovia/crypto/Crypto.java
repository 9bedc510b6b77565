package br.com.mivovia.crypto;

public class Crypto {
	private Crypto() {}
	
	/**
	 * Obtém um criptógrafo padrão
	 */
	public static final Cryptographer getCryptoGrapher(){
		return DefaultCryptographer.LazyHolder.INSTANCE;
	}
	/**
	 * Obtém um HashMessenger padrão
	 */
	public static final HashMessenger getHashMessenger(){
		return DefaultHashMessenger.LazyHolder.INSTANCE;
	}
}
