package ralreria.notificamanager.impl;

import es.juntadeandalucia.notifica.cliente.estructuras.NotificacionDocMetadatos;
import es.juntadeandalucia.notifica.cliente.estructuras.RemesaDocMetadatos;
import es.juntadeandalucia.notifica.cliente.excepciones.MCSNException;
import es.juntadeandalucia.notifica.common.informacion.AbonadoInf;
import es.juntadeandalucia.notifica.common.informacion.FirmaInf;
import es.juntadeandalucia.notifica.common.informacion.NotificacionInf;
import es.juntadeandalucia.notifica.common.informacion.RemesaInf;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationConverter;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionEnvio;
import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.Adjunto;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Notificacion;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.AbstractNotificaManager;
import ralreria.notificamanager.Types;
import ralreria.notificamanager.facade.NotificaService;

public class NotificaWsImpl extends AbstractNotificaManager
implements
Serializable
{

	private static final long serialVersionUID = 6952977696198447244L;

	private static final Log log = LogFactory.getLog(NotificaWsImpl.class);

	private NotificaService notificaService;




	public NotificaWsImpl(Configuration config) 
	throws Exception {

		super(config);

		Properties paramConf = ConfigurationConverter.getProperties(config);



		notificaService = new NotificaService(paramConf);

	}


	/**
	 * Converts the remesa and sends it in a single service call. The returned int comes straight
	 * from NotificaService.enviarRemesaDocMetadatos. A conversion failure throws
	 * NotificaManagerException before anything is sent.
	 */
	@Override
	public int enviarRemesa(Remesa remesa)
	throws NotificaManagerException {

		RemesaDocMetadatos rem = parsearRemesaMetadatosToRemesaService(remesa);

		return notificaService.enviarRemesaDocMetadatos(rem);
	}

	/**
	 * Parsea una remesa a una remesa del tipo que requiere el servicio enviar
	 * @param remesa remesa soul
	 * @return RemesaDocMetadatos remesa servicio 
	 */
	private RemesaDocMetadatos parsearRemesaMetadatosToRemesaService(Remesa remesa)
	throws NotificaManagerException {

		RemesaDocMetadatos rem = null; 
		// Every failure (number parsing, client MCSNException or any other) is rethrown as
		// NotificaManagerException with the cause kept, so callers see one checked type.
		try{

			String idServ = remesa.getServicio();
			String codDir3 = remesa.getCodDir3();

			// The service id must be a decimal integer. A null or non-numeric value throws
			// NumberFormatException, which is wrapped below.
			int servicio = Integer.parseInt(idServ);
			rem = new RemesaDocMetadatos(servicio,codDir3);		

			// Convertimos las notificaciones de la remesa
			Enumeration<Notificacion> notifs = remesa.getNotificaciones();
			while(notifs.hasMoreElements()){
				Notificacion notif = notifs.nextElement();
				NotificacionDocMetadatos notifEnvio = new NotificacionDocMetadatos(notif.isCircular());

				// Añadimos los datos de la notificacion
				notifEnvio.setAsunto(notif.getAsunto());
				notifEnvio.setCodigoRpaSia(notif.getCodigoRpaSia());
				notifEnvio.setCodigoExpediente(notif.getCodigoExpediente());
				notifEnvio.setDocNotificacion(notif.getDocNotificacion());
				notifEnvio.setEnidocFechaCaptura(notif.getEnidocFechaCaptura());
				notifEnvio.setEnidocIdentificador(notif.getEnidocIdentificador());
				notifEnvio.setEnidocOrgano(notif.getEnidocOrgano());
				notifEnvio.setEnidocVersionNti(notif.getEnidocVersionNti());
				notifEnvio.setEniDocOrigenCiuAdmin(notif.getEniDocOrigenCiuAdmin());
				notifEnvio.setEniDocTipoDocumental(notif.getEniDocTipoDocumental());
				notifEnvio.setEniDocValorEstElab(notif.getEniDocValorEstElab());
				notifEnvio.setId(notif.getId());	

				// Añadimos los destinatarios
				for(Abonado abonado:notif.getDestinatarios()){

					// Each recipient is sent by NIF only, with its DIR3 destination and obligado
					// flag. The two trailing arguments are always null.
					es.juntadeandalucia.notifica.cliente.estructuras.Abonado destinatarioV3 = 
						new es.juntadeandalucia.notifica.cliente.estructuras.Abonado(abonado.getNif());

					notifEnvio.addDestinatarioV3(destinatarioV3,
							abonado.getDir3Destino(),
							abonado.getObligado(),
							null,null);


				}

				// Añadimos los Anexos
				for(Adjunto adj:notif.getAdjuntos()){

					es.juntadeandalucia.notifica.cliente.estructuras.Adjunto adjunto =
						new es.juntadeandalucia.notifica.cliente.estructuras.Adjunto(
							adj.getBARCHIVO(),
							adj.getDARCHIVO()
					);
					notifEnvio.addAdjunto(adjunto);

				}

				// Añadimos la notificacion configurada a la remesa
				rem.addNotificacion(notifEnvio);
			}

		} catch (NumberFormatException nfe) {

			throw new NotificaManagerException(nfe);

		} catch (MCSNException mcsne) {
			throw new NotificaManagerException(mcsne);
		} catch (Exception e) {

			throw new NotificaManagerException(e);

		}

		return rem;
	}


	/**
	 * Maps the service's state of this remesa into one TrNotificacionRemesa per RemesaInf
	 * returned, each with one TrNotificacionEnvio per notification. When remesa is null or its id
	 * is not positive, an empty list is returned without calling the service.
	 */
	@Override
	public List<TrNotificacionRemesa> checkRemesa(Remesa remesa)throws NotificaManagerException {

		// Obtenemos los estados finales de una remesa
		// Constuimos una estructura remesa resultado TrNotificacionRemesa
		List<TrNotificacionRemesa> remesaInfs = new ArrayList<TrNotificacionRemesa>();
		// Validamos que no haya problema con la remesa de entrada (no null y con ID de envio de notificación
		if(remesa != null && remesa.getNRemesaId()> 0){

			// Construimos la entrada del servicio
			int[] remesasEnviadas = new int[1];
			// Only this remesa's id is queried. The array form is what obtenerInfRemesas takes.
			remesasEnviadas[0] = remesa.getNRemesaId();
			// RemesaInf[] -> es.juntadeandalucia.notifica.common.informacion.RemesaInf
			RemesaInf[] remesaInfo = notificaService.obtenerInfRemesas(remesasEnviadas);

			// Recorremos los resultados de la consulta al servicio
			for(int m = 0; m<remesaInfo.length; m++){
				RemesaInf remesaInf = remesaInfo[m];
				TrNotificacionRemesa remesaResult = new TrNotificacionRemesa();
				// ID REMESA
				remesaResult.setIDREMESA(remesaInf.getIdRemesa());

				// NOTIFICACIONES
				NotificacionInf[] notificacionesInfs = remesaInf.getNotificaciones();
				List<TrNotificacionEnvio> envios = new ArrayList<TrNotificacionEnvio>();
				for(int n = 0; n<notificacionesInfs.length; n++){
					NotificacionInf notificacionInf = notificacionesInfs[n];
					TrNotificacionEnvio envio = new TrNotificacionEnvio();
					// ASUNTO notificacion
					envio.setASUNTO(notificacionInf.getAsuntoNotificacion());
					// HASH de la notificación: su id
					envio.setHASHNOTIF(notificacionInf.getId());

					// ESTADO notificación
					switch(notificacionInf.getEstado()){
					// Each handled state takes its timestamp from the matching date on
					// NotificacionInf. States 6 and 7 share the rejection date and are the only
					// ones that also set RECHAZO.
					case Types.ESTADOPD: // Puesto a disposición
						envio.setFECHAESTADO(new Timestamp(notificacionInf.getFechaYHoraPuestaDisposicion().getTime()));
					envio.setESTADO(notificacionInf.getEstado());
					break;
					// Recibida por el ciudadano -> 5
					case Types.ESTADOPDLEIDA:
						envio.setFECHAESTADO(new Timestamp(notificacionInf.getFechaYHoraRecibo().getTime()));
					envio.setESTADO(notificacionInf.getEstado());
					break;
					// Rechazada -> 6
					case Types.ESTADOPDRECHAZADA: envio.setFECHAESTADO(new Timestamp(notificacionInf.getFechaYHoraRechazo().getTime()));
					envio.setESTADO(notificacionInf.getEstado());
					// Tipo de rechazo
					envio.setRECHAZO(Types.getEstado(notificacionInf.getEstado()));
					break;
					// Rechazada -> 7
					case Types.ESTADOPDRECHAZADASISTEMA: envio.setFECHAESTADO(new Timestamp(notificacionInf.getFechaYHoraRechazo().getTime()));
					envio.setESTADO(notificacionInf.getEstado());
					// Tipo de rechazo
					envio.setRECHAZO(Types.getEstado(notificacionInf.getEstado()));
					break; 
					// Otro
					default:envio.setFECHAESTADO(new Timestamp(System.currentTimeMillis()));
					envio.setESTADO(notificacionInf.getEstado());
					break;
					}



					envios.add(envio);

				}

				remesaResult.setENVIOS(envios);

				// Añadimos la Remesa al resultado de la llamada
				remesaInfs.add(remesaResult);

			}

		}

		return remesaInfs;


	}



	/**
	 * Collects the service's subscribers with an alta or baja between fechaIni and about 24 hours
	 * from now, keyed by idAbonado. A non-numeric idServicio or a date parse error throws
	 * NotificaManagerException with the cause kept.
	 */
	@Override
	public Map<String, Abonado>  obtenerAbonadosServicio(Date fechaIni,String idServicio) throws NotificaManagerException {

		// A local instance keeps SimpleDateFormat, which is not thread-safe, off shared state.
		SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

		Map<String, Abonado> abonados = new HashMap<String, Abonado>();

		try {

			int serv = Integer.parseInt(idServicio);

			// Fecha inicial/final
			Date fechaFin = new Date(System.currentTimeMillis()+Types.H24MILIS); 
			// For example, a call at 10:15:30.750 gives tomorrow at 10:15:30.000.
			fechaFin = formatter.parse(formatter.format(fechaFin)); // dentro de 24 horas, sin milisegundos
			if(null==fechaIni){   fechaIni = formatter.parse(Types.DEFAULTFECHANOTIFICA); // sin fecha inicial, desde 2003  
			}


			// Consultas de altas y bajas de un servicio
			AbonadoInf[] abonadosAlta    = notificaService.solicitarInformacionAltasIniciativaAbonado(fechaIni, fechaFin, serv);
			AbonadoInf[] abonadosBaja    = notificaService.solicitarInformacionBajasAbonado(fechaIni, fechaFin, serv);

			List<AbonadoInf> abonadosAltaList = new ArrayList<AbonadoInf>();
			List<AbonadoInf> abonadosBajaList = new ArrayList<AbonadoInf>();
			// ArrayUtils.isEmpty is true for null as well as for length 0, so a null reply leaves
			// the empty list in place.
			if(!ArrayUtils.isEmpty(abonadosAlta)){
				abonadosAltaList = Arrays.asList(abonadosAlta);	
			}
			if(!ArrayUtils.isEmpty(abonadosBaja)){
				abonadosBajaList = Arrays.asList(abonadosBaja);		
			}

			// A fresh ArrayList is required here. Arrays.asList returns a fixed-size list, and
			// addAll on it would throw UnsupportedOperationException.
			List<AbonadoInf> abonadosList =  new ArrayList<AbonadoInf>(abonadosAltaList);
			abonadosList.addAll(abonadosBajaList);

			Iterator<AbonadoInf> it = abonadosList.iterator();
			AbonadoInf ainf = null;
			while(it.hasNext()){
				ainf = it.next();
				Abonado ab = new Abonado();
				ab.setIdAbonado(ainf.getIdAbonado());
				ab.setNif(ainf.getNif());

				ab.setFechaAlta(ainf.getFechaAlta());
				ab.setFechaBaja(ainf.getFechaBaja());

				// Bajas are added after altas, so when an id appears in both lists, the baja entry
				// replaces the alta entry.
				abonados.put(ainf.getIdAbonado(),ab); 
			}

		} catch (ParseException e) {
			throw new NotificaManagerException(e);
		} catch (NumberFormatException e) {
			throw new NotificaManagerException(e);
		}

		return abonados;
	}

	/**
	 * Maps the domain Abonado to AbonadoInf and asks the service to register it. A non-numeric
	 * idServicio throws NotificaManagerException and nothing is sent.
	 */
	@Override
	public void solicitarAltaAbonado(Abonado abonado, FirmaAltaAbonado firma, String idServicio) 
	throws NotificaManagerException {

		// fir is never null. When firma is null, an empty FirmaInf is sent.
		FirmaInf fir = new FirmaInf();

		if(firma!=null){
			fir.setFirmaServicio(firma.getFirmaServicio());
			fir.setFormReference(firma.getFormReference());
			fir.setTransactionID(firma.getTransactionID());

		} 
		try {

			int serv = Integer.parseInt(idServicio);

			AbonadoInf ainf = new AbonadoInf();
			ainf.setIdAbonado(abonado.getIdAbonado());
			ainf.setNif(abonado.getNif());

			ainf.setFechaAlta(abonado.getFechaAlta());
			ainf.setFechaBaja(abonado.getFechaBaja());

			ainf.setApellidos(abonado.getApellidos());
			ainf.setNombre(abonado.getNombre());
			ainf.setDireccion(abonado.getDireccion());
			ainf.setEmail(abonado.getEmail());
			ainf.setLocalidad(abonado.getLocalidad());
			ainf.setProvincia(abonado.getProvincia());
			ainf.setTelefonoFijo(abonado.getTelefonoFijo());
			ainf.setTelefonoMovil(abonado.getTelefonoMovil());
			ainf.setZip(abonado.getZip());

			notificaService.solicitarAltaAbonado(ainf, fir, serv);

		} catch (NumberFormatException e) {
			throw new NotificaManagerException(e);
		}

	}

	/**
	 * Returns the service's state array for anagramasAbons. When idServicio is not numeric,
	 * NotificaManagerException is thrown with the cause kept.
	 */
	@Override
	public int[] obtenerEstadoAbonadosServicio(String[] anagramasAbons,String idServicio) 
	throws NotificaManagerException {

		int[] estados = null;
		try {

			int cod_Servicio = Integer.parseInt(idServicio);
			estados = notificaService.solicitarEstadoAbonadosServicio(anagramasAbons,cod_Servicio);

		} catch (NumberFormatException e) {
			throw new NotificaManagerException(e);
		}

		return estados;
	}



}
