/*
 * Builds dotted keys from a class's simple name plus a suffix or padded hex error code, and
 * resolves them in the shared resources tree, one segment per nesting level.
 */
package br.com.mivovia.l10n;

import br.com.mivovia.exception.ErrorCode;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.pivot.collections.Dictionary;
import org.apache.pivot.util.Resources;

public class LocaleUtils {

	private LocaleUtils() {
	}

	public static String getLocaleKey(Class<?> type, String relative) {
		// Class Foo with suffix bar gives Foo.bar.
		return String.format("%1$s.%2$s", type.getSimpleName(), relative);
	}

	public static String getLocalizedMessage(String key) {
		if (key == null)
			return "";

		Dictionary<String, Object> dictionary = LocaleUtils.getResources();

		// A missing segment returns the key unchanged; the first string found is returned even if
		// segments remain.
		for (String k : key.split("\\.")) {
			Object object = dictionary.get(k);
			if (object == null)
				return key;
			else if (object instanceof String)
				return (String) object;
			else if (object instanceof Dictionary<?, ?>)
				dictionary = (Dictionary<String, Object>) object;
		}

		// Reached when no segment gave a string or a miss; falls back to ?key?.
		return ObjectUtils.defaultIfNull(dictionary.get(key),
				String.format("?%s?", key)).toString();
	}

	public static Resources getResources() {
		return ResourcesLoader.instance();
	}

	public static String getLocalizedMessage(ErrorCode errorCode) {
		return getLocalizedMessage(getLocaleKey(errorCode));
	}

	public static String getLocalizedMessage(Class<?> type, String relativeString) {
		return getLocalizedMessage(getLocaleKey(type, relativeString));
	}

	public static String getLocaleKey(ErrorCode errorCode) {
		// Error code as a zero-padded hexadecimal string, e.g. 0x00ff
		String radixString = Integer.toString(errorCode.getErrorCode(), 16);
		// Hex ff is padded as 0x  ff then 0x00ff; longer values are not truncated.
		String longRadix = String.format("0x%4s", radixString).replace(' ', '0');
		String localeKey = LocaleUtils.getLocaleKey(errorCode.getClass(),
				longRadix);
		System.out.println(localeKey);
		return localeKey;
	}

}
