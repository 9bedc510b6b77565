/*
 * Holds the signer's settings; its proxy starts with Proxy's defaults, which use the system proxy,
 * until a loader reads other values.
 */
package br.com.mivovia.assinador.configuracao;

/**
 * Configuração do assinador.
 */
public class Configuration {

	private Proxy proxy = new Proxy();

	public Proxy getProxy() {
		return proxy;
	}
}
