/*
 * Wraps a java.util.logging Logger named after the given class in a LogProvider whose debug
 * messages are logged at level FINE, so they appear only when that logger allows FINE.
 */
package br.com.mivovia.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Obtém LogProviders que escrevem pelo java.util.logging.
 */
public class Logging {

	private Logging() {
	}

	public static LogProvider getLogProvider(Class<?> type) {
		Logger logger = Logger.getLogger(type.getName());
		return message -> logger.log(Level.FINE, message);
	}
}
