package br.com.mivovia.assinador.configuracao;

/**
 * Configuração de proxy do assinador. Por padrão, usa o proxy do sistema.
 */
public class Proxy {

	private boolean useSystemProxy = true;
	private boolean useHttpProxyForAllProtocols;
	private Address httpProxyAddress;
	private Address httpsProxyAddress;
	private Address ftpProxyAddress;
	/**
	 * Hosts acessados sem proxy, separados por <code>|</code>.
	 */
	private String httpNonProxyHosts = "";

	public boolean isUseSystemProxy() {
		return useSystemProxy;
	}

	public boolean isUseHttpProxyForAllProtocols() {
		return useHttpProxyForAllProtocols;
	}

	public Address getHttpProxyAddress() {
		return httpProxyAddress;
	}

	public Address getHttpsProxyAddress() {
		return httpsProxyAddress;
	}

	public Address getFtpProxyAddress() {
		return ftpProxyAddress;
	}

	public String getHttpNonProxyHosts() {
		return httpNonProxyHosts;
	}
}
