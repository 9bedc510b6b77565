/*
 * Extends CXF's upfront conduit selector to configure each HTTP conduit after the default
 * creation. It always installs default TLS client parameters. It then loads the application
 * configuration and, unless that configuration asks for the system proxy, writes an explicit proxy
 * host and port into the conduit's client policy. The proxy is chosen by the endpoint URI scheme.
 * Conduits that are not HTTP are returned untouched.
 */
package br.com.mivovia.connection;

import br.com.mivovia.assinador.configuracao.Address;
import br.com.mivovia.assinador.configuracao.Proxy;
import br.com.mivovia.assinador.configuracao.loader.ConfigurationLoader;

import java.io.IOException;
import java.net.URI;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.UpfrontConduitSelector;
import org.apache.cxf.message.Exchange;
import org.apache.cxf.message.Message;
import org.apache.cxf.transport.Conduit;
import org.apache.cxf.transport.ConduitInitiator;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

class CustomUpfrontConduitSelector extends UpfrontConduitSelector {

  @Override
  protected Conduit createConduit(Message message, Exchange exchange, ConduitInitiator conduitInitiator)
      throws IOException {
    Conduit conduit = super.createConduit(message, exchange, conduitInitiator);
    if (conduit instanceof HTTPConduit) {
      setTlsClientParameters((HTTPConduit) conduit);
      // The configuration is loaded again on every conduit creation, and nothing is cached in this
      // class.
      Proxy proxy = ConfigurationLoader.load().getProxy();
      if (!proxy.isUseSystemProxy()) {
        setProxyPolicy((HTTPConduit) conduit, proxy);
      }
    }
    return conduit;
  }

  /**
   * Aplica os parâmetros TLS padrão: o certificado e o nome do servidor são validados.
   *
   * @param conduit
   *          Conduit que será configurado
   */
  private void setTlsClientParameters(HTTPConduit conduit) {
    // Replaces whatever TLS parameters the conduit already had with a fresh default instance.
    TLSClientParameters params = new TLSClientParameters();
    conduit.setTlsClientParameters(params);
  }

  /**
   * Copies host and port from the configured address into the client policy, which is the setting
   * that routes the conduit through the proxy.
   */
  private static void setProxyPolicy(HTTPClientPolicy policy, Address address) {
    policy.setProxyServer(address.getHost());
    policy.setProxyServerPort(address.getPort());
  }

  private void setProxyPolicy(HTTPConduit conduit, Proxy proxy) {
    HTTPClientPolicy policy = conduit.getClient();
    URI uri = URI.create(conduit.getAddress());
    if (proxy.isUseHttpProxyForAllProtocols()) {
      setProxyPolicy(policy, proxy.getHttpProxyAddress());
    } else {
      switch (uri.getScheme()) {
      case "https":
        setProxyPolicy(policy, proxy.getHttpsProxyAddress());
        break;
      case "ftp":
        setProxyPolicy(policy, proxy.getFtpProxyAddress());
        break;
      case "http":
      default:
        setProxyPolicy(policy, proxy.getHttpProxyAddress());
      }
    }
    // The non-proxy host list is applied in both branches, as the string form of whatever the
    // configuration returns.
    policy.setNonProxyHosts(proxy.getHttpNonProxyHosts().toString());
  }
}
