/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.common.util;

/**
 * Textos de los estados de una notificaci&oacute;n.
 */
public class EstadoNotificacion {

	public static String getCadenaEstado(int estado) {
		switch (estado) {
		case 0:
			return "Pendiente de leer.";
		case 5:
			return "Le\u00edda por el ciudadano.";
		case 6:
			return "Rechazada por el ciudadano.";
		case 7:
			return "Rechazada por el sistema: el ciudadano est\u00e1 en baja forzosa.";
		default:
			return "Estado desconocido.";
		}
	}
}
