/*
 * Default strategy: each of the five operations writes a debug line naming itself and this class,
 * then delegates to the given manager exactly as the inherited AbstractNotificaStrategy methods
 * do. Results and NotificaManagerException pass through untouched and the extra parameters are
 * ignored, so swapping this strategy for the base class changes only logging.
 */
package ralreria.notificamanager.strategy;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ralreria.bd.trapi.trapiui.TrAPIUI;
import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.NotificaManagerApi;
import ralreria.util.Log;

/**
 * Implementacion por defecto de Estrategia: registra cada llamada y la delega
 * en el gestor de notificaciones.
 */
public class 
DefaultStrategyImpl 
extends 
AbstractNotificaStrategy 
{

	private static final long serialVersionUID = 9130611436098912633L;

	/**
	 * Instance logger named after the runtime class, so a subclass logs under its own name while
	 * the messages still say DefaultStrategyImpl.
	 */
	private final Log log = new Log(getClass().getName());

	static final String FORMATO_FECHA = "dd/MM/yyyy HH:mm:ss";

	TrAPIUI ralreriaApi = null;

	public DefaultStrategyImpl() {
		super();
		
	}


	@Override
	public int enviarRemesa(NotificaManagerApi notificaManager,
			Remesa remesa, Object... parameters)
			throws NotificaManagerException {
		// Logged before the call, so the attempt is recorded even when the manager throws.
		log.debug("enviarRemesa() - DefaultStrategyImpl");
		return notificaManager.enviarRemesa(remesa);

	}

	@Override
	public List<TrNotificacionRemesa> checkRemesa(
			NotificaManagerApi notificaManager, Remesa remesa,
			Object... parameters) throws NotificaManagerException {
		log.debug("checkRemesa() - DefaultStrategyImpl");
		return notificaManager.checkRemesa(remesa);
	}	

	/**
	 * fechaIni and idServicio are passed on unchecked; with NotificaWsImpl a non-numeric
	 * idServicio surfaces as NotificaManagerException.
	 */
	@Override
	public Map<String, Abonado> obtenerAbonadosServicio(NotificaManagerApi  notificaManager,Date fechaIni,String idServicio, Object...parameters) 
	throws NotificaManagerException {
		log.debug("obtenerAbonadosServicio() - DefaultStrategyImpl");
		return notificaManager.obtenerAbonadosServicio(fechaIni,idServicio);
	}

	@Override
	public void solicitarAltaAbonado(NotificaManagerApi notificaManager,
			Abonado abonado, FirmaAltaAbonado firma,String idServicio, Object... parameters)
			throws NotificaManagerException {
				log.debug("solicitarAltaAbonado() - DefaultStrategyImpl");
				notificaManager.solicitarAltaAbonado(abonado, firma, idServicio);
			}
	
	/**
	 * anagramasAbons goes to the manager exactly as given.
	 */
	@Override
	public int[] obtenerEstadoAbonadosServicio(NotificaManagerApi notificaManager,
			String[] anagramasAbons,String idServicio, Object... parameters)
			throws NotificaManagerException {
				log.debug("obtenerEstadoAbonadosServicio() - DefaultStrategyImpl");
				return notificaManager.obtenerEstadoAbonadosServicio(anagramasAbons, idServicio);	
			}

}
