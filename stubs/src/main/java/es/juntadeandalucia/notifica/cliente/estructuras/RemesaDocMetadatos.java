/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.estructuras;

import java.util.ArrayList;
import java.util.List;

/**
 * Remesa de notificaciones de un servicio, con documentos y metadatos.
 */
public class RemesaDocMetadatos {

	private final int servicio;

	private final String codDir3;

	private final List<NotificacionDocMetadatos> notificaciones = new ArrayList<NotificacionDocMetadatos>();

	public RemesaDocMetadatos(int servicio, String codDir3) {
		this.servicio = servicio;
		this.codDir3 = codDir3;
	}

	public int getServicio() {
		return servicio;
	}

	public List<NotificacionDocMetadatos> getNotificaciones() {
		return notificaciones;
	}

	public void addNotificacion(NotificacionDocMetadatos notificacion) {
		notificaciones.add(notificacion);
	}
}
