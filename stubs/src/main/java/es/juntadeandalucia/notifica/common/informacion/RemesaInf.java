/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.common.informacion;

/**
 * Estado de una remesa y de sus notificaciones.
 */
public class RemesaInf {

	private final int idRemesa;

	private final NotificacionInf[] notificaciones;

	public RemesaInf(int idRemesa, NotificacionInf[] notificaciones) {
		this.idRemesa = idRemesa;
		this.notificaciones = notificaciones;
	}

	public int getIdRemesa() {
		return idRemesa;
	}

	public NotificacionInf[] getNotificaciones() {
		return notificaciones;
	}
}
