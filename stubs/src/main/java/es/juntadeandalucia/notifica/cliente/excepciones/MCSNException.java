/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.excepciones;

/**
 * Error del cliente o del servicio Notifica.
 */
public class MCSNException extends Exception {

	private static final long serialVersionUID = 1L;

	public MCSNException(String message) {
		super(message);
	}
}
