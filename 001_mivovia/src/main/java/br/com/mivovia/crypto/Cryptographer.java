package br.com.mivovia.crypto;

import br.com.mivovia.crypto.exception.CryptoException;

public interface Cryptographer
{
	/**
	 * Retorna o o valor correspondente ao caracter hexadecimal de valor 0 a f.
	 * @param ch caracter hexadecimal entre 0 e f.
	 * @return Valor correspondente ou <code>-1</code> se o caracter não for válido.
	 */
	public int hexToBin(char ch);

	/**
	 * Converte o número hexadecimal para binário. Cada par de caracteres é convertido
	 * para um byte. 
	 * 
	 * @param value Número hexadecimal com um número par de caracteres.
	 * @return Valor binário correspondente.
	 */
	public byte[] hexToBin(String value);

	/**
	 * Retorna o hexadecimal correspondente do valor binario.
	 * 
	 * @param data Valor binário.
	 * @return Hexadecimal correspondente.
	 */
	public String binToHex(byte[] data);

	/**
	 * Decripta a string criptografada usando um password e salt para gerar o objeto <code>PBEParameterSpec</code>
	 * para descriptografar.
	 * 
	 * @param encryptedMessage String criptografada.
	 * @param password Senha de cifração.
	 * @param salt Chave de encriptação.
	 * @return string já decriptada no formato UTF8.
	 * @throws CryptoException
	 */
	public String decrypt(String encryptedMessage, String password, byte [] salt) throws CryptoException;

	/**
	 * Encripta a mensagem original usando password e salt para gerar o objeto <code>PBEParameterSpec</code>
	 * para  criptografar.
	 * 
	 * @param message Mensagem a ser criptografada no formato UTF8.
	 * @param password Senha de cifração.
	 * @param salt Chave de encriptação.
	 * @return Hexadecimal da mensagem criptografada.
	 * @throws CryptoException
	 */	
	public String encrypt(String message, String password, byte [] salt) throws CryptoException;

	/**
	 * Decripta os dados criptografados usando um password e salt para gerar o objeto <code>PBEParameterSpec</code>
	 * para descriptografar.
	 * 
	 * @param encryptedData Dados criptografados.
	 * @param password Senha de cifração.
	 * @param salt Chave de encriptação.
	 * @return Dados decriptados.
	 * @throws CryptoException
	 */
	public byte[] decrypt(byte[] encryptedData, String password, byte [] salt) throws CryptoException;
	
	/**
	 * Encripta os dados originais usando password e salt para gerar o objeto <code>PBEParameterSpec</code>.
	 * para criptografar.
	 * 
	 * @param data Dado a ser criptografado.
	 * @param password Senha de cifração.
	 * @param salt Chave de encriptação.
	 * @return Dado criptografado.
	 * @throws CryptoException
	 */
	public byte[] encrypt(byte[] data, String password, byte [] salt) throws CryptoException;

	/**
	 * Cria o resumo dos dados criptografados usando password e salt para gerar o objeto
	 * <code>PBEParameterSpec</code>.
	 * 
	 * @param data
	 *            Dado a ser resumido.
	 * @param password
	 *            Senha de cifração.
	 * @param salt
	 *            Chave de encriptação.
	 * @return Resumo dos dados criptografados.
	 * @throws CryptoException
	 */
	public byte[] digest(byte[] data, String password, byte[] salt) throws CryptoException;
	
	/**
	 * Cria o resumo do texto criptografado usando password e salt para gerar o objeto
	 * <code>PBEParameterSpec</code>.
	 * 
	 * @param text
	 *            Texto a ser resumido.
	 * @param password
	 *            Senha de cifração.
	 * @param salt
	 *            Chave de encriptação.
	 * @return Hexadecimal do resumo.
	 * @throws CryptoException
	 */
	public String digest(String text, String password, byte[] salt) throws CryptoException;
}
