package br.com.mivovia.assinador.configuracao;

/**
 * Endereço (host e porta) de um servidor proxy.
 */
public class Address {

	private String host;
	private int port;

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}
}
