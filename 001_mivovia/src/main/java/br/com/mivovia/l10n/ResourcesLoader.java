package br.com.mivovia.l10n;

import java.io.IOException;

import org.apache.pivot.serialization.SerializationException;
import org.apache.pivot.util.Resources;

/**
 * Loads once the localized messages of the JSON resource <code>messages</code>
 * (<code>messages.json</code> and its locale overrides, such as <code>messages_pt_BR.json</code>),
 * which the application ships on its classpath.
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
