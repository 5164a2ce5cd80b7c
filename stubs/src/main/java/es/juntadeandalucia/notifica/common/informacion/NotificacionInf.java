/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.common.informacion;

import java.util.Date;

/**
 * Estado de una notificaci&oacute;n de una remesa.
 */
public class NotificacionInf {

	private final String id;

	private final String asuntoNotificacion;

	private int estado;

	private Date fechaYHoraPuestaDisposicion;

	/** Este sustituto no tiene lado del ciudadano: nadie recibe la notificaci&oacute;n. */
	private Date fechaYHoraRecibo;

	private Date fechaYHoraRechazo;

	public NotificacionInf(String id, String asuntoNotificacion) {
		this.id = id;
		this.asuntoNotificacion = asuntoNotificacion;
	}

	public String getId() {
		return id;
	}

	public String getAsuntoNotificacion() {
		return asuntoNotificacion;
	}

	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		this.estado = estado;
	}

	public Date getFechaYHoraPuestaDisposicion() {
		return fechaYHoraPuestaDisposicion;
	}

	public void setFechaYHoraPuestaDisposicion(Date fecha) {
		this.fechaYHoraPuestaDisposicion = fecha;
	}

	public Date getFechaYHoraRecibo() {
		return fechaYHoraRecibo;
	}

	public Date getFechaYHoraRechazo() {
		return fechaYHoraRechazo;
	}

	public void setFechaYHoraRechazo(Date fecha) {
		this.fechaYHoraRechazo = fecha;
	}
}
