/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import es.juntadeandalucia.notifica.cliente.configuration.Configuration;
import es.juntadeandalucia.notifica.cliente.estructuras.Abonado;
import es.juntadeandalucia.notifica.cliente.estructuras.NotificacionDocMetadatos;
import es.juntadeandalucia.notifica.cliente.estructuras.RemesaDocMetadatos;
import es.juntadeandalucia.notifica.cliente.excepciones.MCSNException;
import es.juntadeandalucia.notifica.common.informacion.AbonadoInf;
import es.juntadeandalucia.notifica.common.informacion.FirmaInf;
import es.juntadeandalucia.notifica.common.informacion.NotificacionInf;
import es.juntadeandalucia.notifica.common.informacion.RemesaInf;

/**
 * Cliente del sistema Notifica. Este sustituto hace tambi&eacute;n de
 * servicio: guarda en memoria las remesas y los abonados de cada servicio.
 */
public class MCSN {

	private final Configuration config;

	private int idEntidad;

	/** Remesas enviadas, por su identificador (1, 2, ...). */
	private final Map<Integer, RemesaInf> remesas = new HashMap<Integer, RemesaInf>();

	/** Abonados de cada servicio. */
	private final Map<Integer, List<AbonadoInf>> abonados = new HashMap<Integer, List<AbonadoInf>>();

	public MCSN(Configuration config) {
		this.config = config;
	}

	public void setIdEntidad(int idEntidad) {
		this.idEntidad = idEntidad;
	}

	/**
	 * Pone a disposici&oacute;n (estado 0) cada notificaci&oacute;n de la
	 * remesa; la que va a un abonado del servicio dado de baja la rechaza el
	 * sistema (estado 7).
	 */
	public int enviarRemesaEni(RemesaDocMetadatos remesa) throws MCSNException {
		int idRemesa = remesas.size() + 1;
		Date ahora = new Date();
		List<NotificacionDocMetadatos> enviadas = remesa.getNotificaciones();
		NotificacionInf[] infs = new NotificacionInf[enviadas.size()];
		for (int i = 0; i < infs.length; i++) {
			NotificacionDocMetadatos notificacion = enviadas.get(i);
			infs[i] = new NotificacionInf(notificacion.getId(), notificacion.getAsunto());
			if (destinatarioDeBaja(notificacion, remesa.getServicio())) {
				infs[i].setEstado(7);
				infs[i].setFechaYHoraRechazo(ahora);
			} else {
				infs[i].setEstado(0);
				infs[i].setFechaYHoraPuestaDisposicion(ahora);
			}
		}
		remesas.put(idRemesa, new RemesaInf(idRemesa, infs));
		return idRemesa;
	}

	private boolean destinatarioDeBaja(NotificacionDocMetadatos notificacion, int servicio) {
		for (Abonado destinatario : notificacion.getDestinatarios()) {
			for (AbonadoInf abonado : abonadosDe(servicio)) {
				if (abonado.getFechaBaja() != null && abonado.getNif().equals(destinatario.getNif())) {
					return true;
				}
			}
		}
		return false;
	}

	public RemesaInf[] obtenerInfRemesas(int[] idRemesas, boolean detalle) throws MCSNException {
		RemesaInf[] infs = new RemesaInf[idRemesas.length];
		for (int i = 0; i < idRemesas.length; i++) {
			infs[i] = remesas.get(idRemesas[i]);
			if (infs[i] == null) {
				throw new MCSNException("Remesa desconocida: " + idRemesas[i]);
			}
		}
		return infs;
	}

	/**
	 * Registra el abonado en el servicio; sin fecha de alta, el alta es de
	 * ahora.
	 */
	public void solicitarAltaAbonado(Abonado abonado, FirmaInf firma, int servicio) throws MCSNException {
		if (abonado.getNif() == null || abonado.getNif().isEmpty()) {
			throw new MCSNException("El abonado no tiene NIF");
		}
		AbonadoInf registro = new AbonadoInf();
		registro.setIdAbonado(abonado.getIdAbonado());
		registro.setNif(abonado.getNif());
		registro.setFechaAlta(abonado.getFechaAlta() != null ? abonado.getFechaAlta() : new Date());
		registro.setFechaBaja(abonado.getFechaBaja());
		abonadosDe(servicio).add(registro);
	}

	public AbonadoInf[] solicitarInformacionAltasIniciativaAbonado(Date fechaIni, Date fechaFin, int servicio)
			throws MCSNException {
		return abonadosEntre(servicio, fechaIni, fechaFin, true);
	}

	public AbonadoInf[] solicitarInformacionBajasAbonado(Date fechaIni, Date fechaFin, int servicio)
			throws MCSNException {
		return abonadosEntre(servicio, fechaIni, fechaFin, false);
	}

	private AbonadoInf[] abonadosEntre(int servicio, Date fechaIni, Date fechaFin, boolean altas) {
		List<AbonadoInf> encontrados = new ArrayList<AbonadoInf>();
		for (AbonadoInf abonado : abonadosDe(servicio)) {
			Date fecha = altas ? abonado.getFechaAlta() : abonado.getFechaBaja();
			if (fecha != null && !fecha.before(fechaIni) && !fecha.after(fechaFin)) {
				encontrados.add(abonado);
			}
		}
		return encontrados.toArray(new AbonadoInf[0]);
	}

	/**
	 * Estado de cada abonado (por su anagrama, el idAbonado) en el servicio: 0
	 * de alta, -2 dado de baja, -1 desconocido.
	 */
	public int[] solicitarEstadoAbonadosServicio(String[] anagramas, int servicio) throws MCSNException {
		int[] estados = new int[anagramas.length];
		for (int i = 0; i < anagramas.length; i++) {
			estados[i] = -1;
			for (AbonadoInf abonado : abonadosDe(servicio)) {
				if (anagramas[i].equals(abonado.getIdAbonado())) {
					estados[i] = abonado.getFechaBaja() == null ? 0 : -2;
				}
			}
		}
		return estados;
	}

	private List<AbonadoInf> abonadosDe(int servicio) {
		return abonados.computeIfAbsent(servicio, s -> new ArrayList<AbonadoInf>());
	}
}
