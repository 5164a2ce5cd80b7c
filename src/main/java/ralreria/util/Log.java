package ralreria.util;

import org.apache.commons.logging.LogFactory;

/**
 * Log de Ralreria: delega en commons-logging.
 */
public class Log {

	private final org.apache.commons.logging.Log log;

	/**
	 * @param name
	 *            el nombre del log
	 */
	public Log(String name) {
		log = LogFactory.getLog(name);
	}

	/**
	 * Registra un mensaje de depuraci&oacute;n.
	 * 
	 * @param message
	 *            el mensaje
	 */
	public void debug(String message) {
		log.debug(message);
	}
}
