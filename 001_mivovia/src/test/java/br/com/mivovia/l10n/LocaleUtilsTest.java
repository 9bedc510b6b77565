/*
 * Expects LocaleUtils to resolve a known key, return an unknown key unchanged, and build an
 * ErrorCode's message with its number, as in "Falha 255".
 */
package br.com.mivovia.l10n;

import static org.junit.Assert.assertEquals;

import br.com.mivovia.exception.ErrorCode;

import org.junit.Test;

public class LocaleUtilsTest {

	enum Erro implements ErrorCode {
		FALHA;

		public int getErrorCode() {
			return 255;
		}
	}

	@Test
	public void resolveMensagens() {
		assertEquals("Olá, mundo", LocaleUtils.getLocalizedMessage("Exemplo.saudacao"));
		assertEquals("Exemplo.despedida", LocaleUtils.getLocalizedMessage("Exemplo.despedida"));
		assertEquals("Falha 255", LocaleUtils.getLocalizedMessage(Erro.FALHA));
	}
}
