package br.com.mivovia.epp.auth;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response.Status;

/**
 * Checks the clients' credentials against the accounts of <code>contas.properties</code>
 * (a line <code>login=password</code> each).
 */
public final class Autenticacao {

	private static final Properties CONTAS = carregarContas();

	private Autenticacao() {
	}

	private static Properties carregarContas() {
		Properties contas = new Properties();
		try (InputStream in = Autenticacao.class.getResourceAsStream("/contas.properties")) {
			contas.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return contas;
	}

	/**
	 * @throws WebApplicationException 401 unless login and password are those of an account.
	 */
	public static void verificar(String login, String senha) {
		if (login == null || senha == null || !senha.equals(CONTAS.getProperty(login))) {
			throw new WebApplicationException(Status.UNAUTHORIZED);
		}
	}
}
