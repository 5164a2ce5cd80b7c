package ralreria.comp.core;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Remesa de notificaciones de un servicio del sistema Notifica.
 */
public class Remesa {

	/** El identificador del servicio en el sistema Notifica. */
	private String servicio;

	/** El c&oacute;digo DIR3 del organismo emisor. */
	private String codDir3;

	/** El identificador que el sistema Notifica dio a la remesa. */
	private int nRemesaId;

	private Vector<Notificacion> notificaciones = new Vector<Notificacion>();

	public String getServicio() {
		return servicio;
	}

	public void setServicio(String servicio) {
		this.servicio = servicio;
	}

	public String getCodDir3() {
		return codDir3;
	}

	public void setCodDir3(String codDir3) {
		this.codDir3 = codDir3;
	}

	public int getNRemesaId() {
		return nRemesaId;
	}

	public void setNRemesaId(int nRemesaId) {
		this.nRemesaId = nRemesaId;
	}

	public Enumeration<Notificacion> getNotificaciones() {
		return notificaciones.elements();
	}

	public void addNotificacion(Notificacion notificacion) {
		notificaciones.add(notificacion);
	}
}
