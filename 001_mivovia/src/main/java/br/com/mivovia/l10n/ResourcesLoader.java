package br.com.mivovia.l10n;

import java.io.IOException;

import org.apache.pivot.serialization.SerializationException;
import org.apache.pivot.util.Resources;

/**
 * Carrega uma única vez as mensagens localizadas do recurso JSON <code>messages</code>
 * (<code>messages.json</code> e suas variantes por locale, como <code>messages_pt_BR.json</code>),
 * que a aplicação fornece no classpath.
 */
public class ResourcesLoader {

	public static final String BASE_NAME = "messages";

	private static Resources resources;

	private ResourcesLoader() {
	}

	public static synchronized Resources instance() {
		if (resources == null) {
			try {
				resources = new Resources(BASE_NAME);
			} catch (IOException | SerializationException e) {
				throw new IllegalStateException(e);
			}
		}
		return resources;
	}
}
