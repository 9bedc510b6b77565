package br.com.mivovia.exception;

/**
 * Código de erro com mensagem localizada, implementado pelos usuários da biblioteca
 * (tipicamente por enums).
 */
public interface ErrorCode {

	public int getErrorCode();
}
