package ralreria.comp.notificamanager;

/**
 * Excepci&oacute;n de los gestores de notificaciones de Ralreria.
 */
public class NotificaManagerException extends Exception {

	private static final long serialVersionUID = -2748103725614893512L;

	/**
	 * @param message
	 *            el mensaje del error
	 */
	public NotificaManagerException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 *            la causa del error
	 */
	public NotificaManagerException(Throwable cause) {
		super(cause);
	}
}
