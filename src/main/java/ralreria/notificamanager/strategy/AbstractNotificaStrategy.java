/*
 * Strategy base that forwards each call to the NotificaManagerApi passed in as first argument,
 * returning its result or letting its NotificaManagerException propagate unchanged. It holds no
 * state of its own, so one instance can serve any number of managers, and the trailing parameters
 * arrays are accepted but never read here, which leaves them for subclasses.
 */
package ralreria.notificamanager.strategy;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.NotificaManagerApi;

public abstract class 
AbstractNotificaStrategy 
implements 
NotificaManagerStrategy
,Serializable
{

	private static final long serialVersionUID = 5352983327527131592L;
	/**
	 * Returns whatever the manager returns; with NotificaWsImpl that is the service's result for
	 * the converted remesa.
	 */
	@Override
	public int enviarRemesa(NotificaManagerApi notificaManager,
			Remesa remesa, Object...parameters)
			throws NotificaManagerException {
		return notificaManager.enviarRemesa(remesa);

	}

	@Override
	public List<TrNotificacionRemesa> checkRemesa(NotificaManagerApi notificaManager,
			Remesa remesa, Object... parameters)
			throws NotificaManagerException {
				return notificaManager.checkRemesa(remesa);
			}

	/**
	 * fechaIni may be null; NotificaWsImpl then starts the query from its default date rather than
	 * failing.
	 */
	@Override
	public Map<String, Abonado> obtenerAbonadosServicio(NotificaManagerApi notificaManager,
			Date fechaIni,String idServicio, Object... parameters)
			throws NotificaManagerException {
				return notificaManager.obtenerAbonadosServicio(fechaIni, idServicio);
			}

	@Override
	public void solicitarAltaAbonado(NotificaManagerApi notificaManager,
			Abonado abonado, FirmaAltaAbonado firma,String idServicio, Object... parameters)
			throws NotificaManagerException {
				notificaManager.solicitarAltaAbonado(abonado, firma, idServicio);
			}
	
	@Override
	public int[] obtenerEstadoAbonadosServicio(NotificaManagerApi notificaManager, String[] anagramasAbons,String idServicio, Object... parameters)
			throws NotificaManagerException {
				return notificaManager.obtenerEstadoAbonadosServicio(anagramasAbons, idServicio);		
			}

}
