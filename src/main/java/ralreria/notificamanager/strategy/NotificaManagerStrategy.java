/*
 * Contract for strategies that run the five notification operations against a NotificaManagerApi
 * handed in on each call, so a strategy need not hold a manager and can be reused across managers.
 */
package ralreria.notificamanager.strategy;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.NotificaManagerApi;

/**
 * Every method ends with an Object varargs for strategy-specific data; AbstractNotificaStrategy
 * and DefaultStrategyImpl ignore it, so callers may pass nothing.
 */
public interface NotificaManagerStrategy {


	public abstract int enviarRemesa(NotificaManagerApi notificaManager,
			Remesa remesa, Object... parameters)
			throws NotificaManagerException;

	/**
	 * With NotificaWsImpl as manager, a null remesa or a non-positive remesa id yields an empty
	 * list.
	 */
	public abstract List<TrNotificacionRemesa> checkRemesa(
			NotificaManagerApi notificaManager, Remesa remesa, Object... parameters ) throws NotificaManagerException;

	public abstract Map<String, Abonado> obtenerAbonadosServicio(NotificaManagerApi notificaManager,Date fechaIni,String idServicio, Object... parameters)
				throws NotificaManagerException;

	public abstract void solicitarAltaAbonado(NotificaManagerApi notificaManager,
			Abonado abonado, FirmaAltaAbonado firma,String idServicio, Object... parameters)
			throws NotificaManagerException;

	public abstract int[] obtenerEstadoAbonadosServicio(NotificaManagerApi  notificaManager,
			String[] anagramasAbons,String idServicio, Object... parameters)
			throws NotificaManagerException;

}
