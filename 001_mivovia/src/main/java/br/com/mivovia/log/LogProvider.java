package br.com.mivovia.log;

/**
 * Registra as mensagens de log de uma classe.
 */
public interface LogProvider {

	public void debug(String message);
}
