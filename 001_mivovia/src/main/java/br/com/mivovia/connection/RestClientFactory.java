/*
 * Builds CXF JAX-RS client proxies for a service interface at a base URL. Jackson handles JSON,
 * and CustomUpfrontConduitSelector applies TLS and proxy settings to the conduit. A static
 * initializer registers the CXF bus extensions in CXF's global ExtensionRegistry once, when the
 * class is first initialized, so they are in place before the first create call. After each client
 * is built, its proxy settings are written to the debug log.
 */
package br.com.mivovia.connection;

import br.com.mivovia.log.LogProvider;
import br.com.mivovia.log.Logging;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.util.Arrays;
import java.util.List;

import org.apache.cxf.bus.extension.Extension;
import org.apache.cxf.bus.extension.ExtensionRegistry;
import org.apache.cxf.bus.managers.CXFBusLifeCycleManager;
import org.apache.cxf.bus.managers.ClientLifeCycleManagerImpl;
import org.apache.cxf.bus.managers.EndpointResolverRegistryImpl;
import org.apache.cxf.bus.managers.HeaderManagerImpl;
import org.apache.cxf.bus.managers.PhaseManagerImpl;
import org.apache.cxf.bus.managers.ServerLifeCycleManagerImpl;
import org.apache.cxf.bus.managers.ServerRegistryImpl;
import org.apache.cxf.bus.managers.WorkQueueManagerImpl;
import org.apache.cxf.bus.resource.ResourceManagerImpl;
import org.apache.cxf.buslifecycle.BusLifeCycleManager;
import org.apache.cxf.catalog.OASISCatalogManager;
import org.apache.cxf.endpoint.ClientLifeCycleManager;
import org.apache.cxf.endpoint.ConduitSelector;
import org.apache.cxf.endpoint.EndpointResolverRegistry;
import org.apache.cxf.endpoint.ServerLifeCycleManager;
import org.apache.cxf.endpoint.ServerRegistry;
import org.apache.cxf.headers.HeaderManager;
import org.apache.cxf.jaxrs.client.JAXRSClientFactoryBean;
import org.apache.cxf.jaxrs.client.WebClient;
import org.apache.cxf.phase.PhaseManager;
import org.apache.cxf.resource.ResourceManager;
import org.apache.cxf.service.factory.FactoryBeanListenerManager;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.apache.cxf.workqueue.WorkQueueManager;

public class RestClientFactory {
  private static final LogProvider LOG = Logging.getLogProvider(RestClientFactory.class);

  static {
    // Runs exactly once per class loader, before any call to create.
    loadExtensions();
  }

  /**
   * The class only offers static methods and is never instantiated.
   */
  private RestClientFactory() {

  }

  /**
   * Registra manualmente as extensões do barramento CXF.
   */
  private static void loadExtensions() {
    // Each Extension pairs an implementation class with the interface it is registered under.
    // FactoryBeanListenerManager is given no interface, and OASISCatalogManager is registered
    // under its own class.
    List<Extension> ext = Arrays.asList(
      new Extension(PhaseManagerImpl.class, PhaseManager.class),
      new Extension(WorkQueueManagerImpl.class, WorkQueueManager.class), new Extension(CXFBusLifeCycleManager.class, BusLifeCycleManager.class),
      new Extension(ServerRegistryImpl.class, ServerRegistry.class), new Extension(EndpointResolverRegistryImpl.class, EndpointResolverRegistry.class),
      new Extension(HeaderManagerImpl.class, HeaderManager.class), new Extension(FactoryBeanListenerManager.class),
      new Extension(ServerLifeCycleManagerImpl.class, ServerLifeCycleManager.class), new Extension(ClientLifeCycleManagerImpl.class, ClientLifeCycleManager.class),
      new Extension(ResourceManagerImpl.class, ResourceManager.class), new Extension(OASISCatalogManager.class, OASISCatalogManager.class));
    ExtensionRegistry.addExtensions(ext);
  }

  public static <T> T create(Class<T> serviceClass, String baseURL) {
    // Every call builds a new factory bean, selector and client, so clients share no conduit or
    // configuration state.
    JAXRSClientFactoryBean factoryBean = new JAXRSClientFactoryBean();
    factoryBean.setAddress(baseURL);
    factoryBean.setServiceClass(serviceClass);
    // Jackson is the only message body provider, so the service methods exchange JSON.
    factoryBean.setProviders(Arrays.asList(new JacksonJsonProvider()));
    ConduitSelector selector = new CustomUpfrontConduitSelector();
    factoryBean.setConduitSelector(selector);
    // Returns a proxy that implements serviceClass and sends each method call as an HTTP request
    // to baseURL.
    T webClient = factoryBean.create(serviceClass);
    logProxyInfo(webClient);
    return webClient;
  }

  private static void logProxyInfo(Object webClient) {
    // WebClient.getConfig accepts the proxy object returned by create, and its conduit is cast to
    // HTTPConduit.
    HTTPConduit conduit = (HTTPConduit) WebClient.getConfig(webClient).getConduit();
    if (conduit == null) {
      return;
    }
    HTTPClientPolicy policy = conduit.getClient();
    // setProxyPolicy in the selector sets the port, so this is true after an explicit proxy was
    // applied. The host, port and non-proxy list are then logged.
    if (policy.isSetProxyServerPort()) {
      LOG.debug("Applying proxy");
      LOG.debug(String.format("Proxy[ %s:%d ] Non Proxy hosts [ %s ]", policy.getProxyServer(), policy.getProxyServerPort(), policy.getNonProxyHosts()));
    }
  }
}
