package ralreria.notificamanager.facade;

import es.juntadeandalucia.notifica.cliente.api.MCSN;
import es.juntadeandalucia.notifica.cliente.configuration.Configuration;
import es.juntadeandalucia.notifica.cliente.estructuras.Abonado;
import es.juntadeandalucia.notifica.cliente.estructuras.RemesaDocMetadatos;
import es.juntadeandalucia.notifica.cliente.excepciones.MCSNException;
import es.juntadeandalucia.notifica.common.informacion.AbonadoInf;
import es.juntadeandalucia.notifica.common.informacion.FirmaInf;
import es.juntadeandalucia.notifica.common.informacion.RemesaInf;

import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ralreria.comp.notificamanager.NotificaManagerException;

/**
 * Clase de integraci&oacute;n con los servicios del sistema Notifica
 * 
 * 
 */
public class NotificaService implements Serializable {

	/**
	 * Versi&oacute;n de la clase.
	 */
	private static final long serialVersionUID = -846939469018524297L;

	private static final Log log = LogFactory.getLog(NotificaService.class);

	private MCSN mcsn = null;

	/**
	 * Construye el cliente con el cual se realizaran las llamadas al servicio
	 * 
	 * @param paramConf
	 *            Propiedades necesarias para las operaciones del cliente
	 * @throws Exception
	 */
	public NotificaService(Properties paramConf) throws Exception {
		try {
			// The caller's properties are handed to the Notifica client configuration as a whole;
			// id_entidad is then read from them separately.
			Configuration config = new Configuration().loadProperties(paramConf);
			mcsn = new MCSN(config);
			// id_entidad is optional: if it is missing or empty, this constructor never sets the
			// entity. A non-numeric value makes Integer.valueOf throw NumberFormatException, which
			// reaches the catch below.
			String idEntidad = paramConf.getProperty("id_entidad");
			if (idEntidad != null && !idEntidad.equals("")) {
				mcsn.setIdEntidad(Integer.valueOf(idEntidad));
			}
		} catch (Exception e) {
			// Only the message is logged. The original exception is rethrown unwrapped, so callers
			// see the client's own exception type rather than NotificaManagerException.
			log.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * Operaci&oacute;n inicial para el intercambio de notificaciones. El
	 * m&oacute;dulo cliente puede remitir la remesa de documentos para que sean
	 * dispuestos en acceso por parte de los interesados. Las notificaciones se
	 * remiten a trav&eacute;s del servicio
	 * 
	 * @param remesaDocMetadatos
	 *            Informaci&oacute;n necesaria para el env&iacute;o, incluye
	 *            documentos con sus metadatos
	 * @return Identificador asignado a la remesa
	 * @throws NotificaManagerException
	 */
	public int enviarRemesaDocMetadatos(RemesaDocMetadatos remesaDocMetadatos) throws NotificaManagerException {
		int nRemesaId = 0;
		try {
			// Only MCSNException is wrapped into NotificaManagerException; runtime exceptions from
			// the client pass through as they are.
			nRemesaId = mcsn.enviarRemesaEni(remesaDocMetadatos);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
		return nRemesaId;
	}

	/**
	 * Operaci&oacute;n que permite el estado de disposici&oacute;n de la
	 * remesa, y de las notificaciones individuales que la forman.
	 * 
	 * @param remesas
	 *            Identificadores de las remesas
	 * @return Informaci&oacute;n de las remesas
	 * @throws NotificaManagerException
	 */
	public RemesaInf[] obtenerInfRemesas(int[] remesas) throws NotificaManagerException {
		RemesaInf[] infRemesas = null;
		try {
			// All identifiers are queried in a single call, and the client's array is returned as
			// is.
			infRemesas = mcsn.obtenerInfRemesas(remesas, true);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
		return infRemesas;
	}

	/**
	 * El cliente podr&aacute; disponer de la informaci&oacute;n de los
	 * abonados al sistema Notifica por iniciativa propia de los ciudadanos o
	 * empresas.
	 * 
	 * @param fechaIni
	 *            Fecha y hora de inicio de la consulta.
	 * @param fechaFin
	 *            Fecha y hora de fin de la consulta.
	 * @param cod_Servicio
	 *            Identificador del servicio en el sistema Notifica.
	 * @return Informaci&oacute;n de los abonados
	 * @throws NotificaManagerException
	 */
	public AbonadoInf[] solicitarInformacionAltasIniciativaAbonado(Date fechaIni, Date fechaFin, int cod_Servicio) throws NotificaManagerException {
		AbonadoInf[] abonadosAlta = null;
		try {
			// The date range and service code pass straight through to the client, and the
			// resulting array is returned without filtering.
			abonadosAlta = mcsn.solicitarInformacionAltasIniciativaAbonado(fechaIni, fechaFin, cod_Servicio);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
		return abonadosAlta;
	}

	/**
	 * El cliente podr&aacute; disponer de la informaci&oacute;n de los
	 * abonados al sistema Notifica que han abandonado el uso del canal
	 * electr&oacute;nico.
	 * 
	 * @param fechaIni
	 *            Fecha y hora de inicio de la consulta.
	 * @param fechaFin
	 *            Fecha y hora de fin de la consulta.
	 * @param cod_Servicio
	 *            Identificador del servicio en el sistema Notifica.
	 * @return Informaci&oacute;n de los abonados
	 * @throws NotificaManagerException
	 */
	public AbonadoInf[] solicitarInformacionBajasAbonado(Date fechaIni, Date fechaFin, int cod_Servicio) throws NotificaManagerException {
		AbonadoInf[] abonadosBaja = null;
		try {
			abonadosBaja = mcsn
					.solicitarInformacionBajasAbonado(fechaIni, fechaFin, cod_Servicio);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
		return abonadosBaja;
	}

	/**
	 * Operaci&oacute;n que permite el alta de un abonado permitiendo la
	 * integraci&oacute;n del Organismo Agente con el sistema NOTIFICA
	 * 
	 * @param abonado
	 *            El abonado tipo {@link Abonado}
	 * @param firma
	 *            Firma tipo {@link FirmaInf}
	 * @param cod_Servicio
	 *            Identificador del servicio en el sistema Notifica.
	 * @throws NotificaManagerException
	 */
	public void solicitarAltaAbonado(Abonado abonado, FirmaInf firma, int cod_Servicio) throws NotificaManagerException {
		try {
			mcsn.solicitarAltaAbonado(abonado, firma, cod_Servicio);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
	}

	/**
	 * Obtiene el estado de los interesados indicados respecto al servicio
	 * precisado.
	 * 
	 * @param anagramasAbons
	 *            Anagramas de los interesados para los que se solicita el
	 *            estado.
	 * @param cod_Servicio
	 *            Identificador del servicio en el sistema Notifica
	 * @return Estado de los interesados
	 * @throws NotificaManagerException
	 */
	public int[] solicitarEstadoAbonadosServicio(
		String[] anagramasAbons, int cod_Servicio) throws NotificaManagerException {
		
		int[] estados = null;
		try {
			// The anagrams are sent in one call. Failures are wrapped like every other call in
			// this class.
			estados = mcsn.solicitarEstadoAbonadosServicio(anagramasAbons, cod_Servicio);
		} catch (MCSNException e) {
			throw new NotificaManagerException(e);
		}
		return estados;
	}
}
