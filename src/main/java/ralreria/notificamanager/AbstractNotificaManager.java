package ralreria.notificamanager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManager;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.strategy.NotificaManagerStrategy;

/**
 * Clase de integraci&oacute;n con los servicios del sistema Notifica
 * <p>
 * <b>Main Features</b><br>
 * Implementaci&oacute;n de la notificaci&oacute;n electr&oacute;nica en el sistema Notifica
 * </p>
 * <p>
 * <b>General Restrictions and Warnings</b><br>
 * La clase est&aacute; integrada con el framework <b>Ralreria</b>.
 * </p>
 * <p>
 * <b>Responsibilities</b><br>
 * Integra los servicios del sistema Notifica con el nuestro.
 * </p>
 * <p>
 * <b>Coupling</b><br>
 * Externo
 * </p>
 */
public abstract class AbstractNotificaManager implements NotificaManager,
		NotificaManagerApi, Serializable {

	/**
	 * Versi&oacute;n de la clae.
	 */
	private static final long serialVersionUID = 3341396835895272586L;

	/**
	 * Clave de la estrategia por defecto
	 */
	public final static String DEFAULT_STRATEGY = "default";

	/**
	 * Prefijo de la propiedad donde est&aacute;n las estrategias
	 */
	public final static String STRATEGY_PREFIX = "strategy";

	/**
	 * Log para la clase.
	 */
	private static final Log LOG = LogFactory
			.getLog(AbstractNotificaManager.class);

	/**
	 * Map iterable con las clases que implementan la interaz Estrategy
	 */
	Map<String, NotificaManagerStrategy> strategies = new HashMap<String, NotificaManagerStrategy>();

	/**
	 * M&eacute;todo constructor
	 */
	public AbstractNotificaManager(Configuration config) {

		// subset strips the "strategy." prefix, so the entry "strategy.default" registers under
		// the key "default", which is the key the overloads without a strategy key look up.
		Configuration strategies = config.subset(STRATEGY_PREFIX);

		// Each remaining key becomes one strategy. An entry whose class cannot be loaded is logged
		// and skipped, so the manager is still built but that key stays unregistered.
		Iterator<String> itStrategies = strategies.getKeys();

		while (itStrategies.hasNext()) {
			String key = itStrategies.next();
			String impl = strategies.getString(key);
			NotificaManagerStrategy strategyImpl = null;
			try {

				// The class needs a public no-argument constructor. Only the three exceptions
				// below are caught. Anything else escapes the constructor, such as the
				// ClassCastException from a class that does not implement NotificaManagerStrategy.
				strategyImpl = (NotificaManagerStrategy) Class.forName(impl)
						.newInstance();

				if (strategyImpl != null) {
					this.strategies.put(key, strategyImpl);
				}

			} catch (InstantiationException e) {
				LOG
						.error(
								"Defined strategy class in contentManager.properties cannot be found, InstantiationException: "
										+ impl, e);
			} catch (IllegalAccessException e) {
				LOG
						.error(
								"Defined strategy class in contentManager.properties cannot be found, IllegalAccessException: "
										+ impl, e);
			} catch (ClassNotFoundException e) {
				LOG
						.error(
								"Defined strategy class in contentManager.properties cannot be found, ClassNotFoundException: "
										+ impl, e);
			}

		}
	}

	/**
	 * Env&iacute;a la remesa indicada al Sistema Notifica
	 * 
	 * @param remesa
	 *            la remesa con los destinatarios a notificar
	 * @return el identificador de la remesa para poder consultar su estado.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public int enviarRemesa(Remesa remesa, Object... strategyParameters)
			throws NotificaManagerException {
		// With no extra arguments, enviarRemesa(remesa) resolves to the fixed-arity
		// NotificaManagerApi method, which concrete subclasses supply, and not to this varargs
		// overload. The same holds for the other default-strategy overloads.
		return this.enviarRemesa(remesa, DEFAULT_STRATEGY, strategyParameters);
	}

	/**
	 * Env&iacute;a la remesa indicada al Sistema Notifica
	 * 
	 * @param remesa
	 *            la remesa con los destinatarios a notificar
	 * @param strategyKey
	 *            la clave de la estrategia a utilizar.
	 * @return el identificador de la remesa para poder consultar su estado.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public int enviarRemesa(Remesa remesa, String strategyKey,
			Object... parameters) throws NotificaManagerException {
		// This initial value is always either replaced by the strategy's result or abandoned by
		// the throw below.
		int result = 0;
		// An unknown key fails with NotificaManagerException and never falls back to another
		// strategy. This includes "default" when no strategy.default entry was loaded.
		if (strategies != null && strategies.containsKey(strategyKey)) {
			NotificaManagerStrategy strategy = strategies.get(strategyKey);
			// The strategy receives this manager along with the remesa, and the caller's extra
			// arguments are passed through untouched.
			result = strategy.enviarRemesa(this, remesa, parameters);
		} else {
			throw new NotificaManagerException(
					"The chosen strategy cannot be found, key: " + strategyKey);
		}

		return result;
	}

	/**
	 * Devuelve la informaci&oacute;n de los receptores que se encuentran en la
	 * remesa indicada a trav&eacute;s del sistema Notifica
	 * 
	 * @param remesa
	 *            la remesa a consultar
	 * @return la informaci&oacute;n de las notificaciones de la remesa.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public List<TrNotificacionRemesa> checkRemesa(Remesa remesa,
			Object... strategyProperties) throws NotificaManagerException {
		return this.checkRemesa(remesa, DEFAULT_STRATEGY, strategyProperties);

	}

	/**
	 * Devuelve la informaci&oacute;n de los receptores que se encuentran en la
	 * remesa indicada a trav&eacute;s del sistema Notifica
	 * 
	 * @param remesa
	 *            la remesa a consultar
	 * @param strategyKey
	 *            la clave de la estrategia a utilizar.
	 * @return la informaci&oacute;n de las notificaciones de la remesa.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public List<TrNotificacionRemesa> checkRemesa(Remesa remesa,
			String strategyKey, Object... strategyProperties)
			throws NotificaManagerException {

		// The empty list is only a placeholder; the caller gets the strategy's list unchanged.
		List<TrNotificacionRemesa> remesasInf = new ArrayList<TrNotificacionRemesa>();
		if (strategies != null && strategies.containsKey(strategyKey)) {
			NotificaManagerStrategy strategy = strategies.get(strategyKey);
			remesasInf = strategy.checkRemesa(this, remesa, strategyProperties);
		} else {
			throw new NotificaManagerException(
					"The chosen strategy cannot be found, key: " + strategyKey);
		}

		return remesasInf;
	}

	/**
	 * Obtiene el listado de abonados a partir de una fecha de inicio para un
	 * servicio concreto.
	 * 
	 * @param idServicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica.
	 * @param strategyProperties
	 *            Los par&aacute;metros de la estrategia
	 * @return los abonados del servicio
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public Map<String, Abonado> obtenerAbonadosServicio(Date fechaIni,
			String idServicio, Object... strategyProperties)
			throws NotificaManagerException {
		return this.obtenerAbonadosServicio(fechaIni, idServicio,
				DEFAULT_STRATEGY, strategyProperties);
	}

	public Map<String, Abonado> obtenerAbonadosServicio(Date fechaIni,
			String idServicio, String strategyKey,
			Object... strategyProperties) throws NotificaManagerException {
		// Same lookup rule as enviarRemesa. The map returned is whatever the strategy produces.
		Map<String, Abonado> abonados = null;

		if (strategies != null && strategies.containsKey(strategyKey)) {
			NotificaManagerStrategy strategy = strategies.get(strategyKey);
			abonados = strategy.obtenerAbonadosServicio(this, fechaIni,
					idServicio, strategyProperties);
		} else {
			throw new NotificaManagerException(
					"The chosen strategy cannot be found, key: " + strategyKey);
		}

		return abonados;
	}

	/**
	 * Da de alta un abonado en el sistema Notifica para un servicio.
	 * 
	 * @param abonado
	 *            el abonado al que se le da de alta
	 * @param firma
	 *            la firma que habilita el alta del abonado con NIF/NIE
	 * @param idServicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica.
	 * @param strategyProperties
	 *            Opcional, los par&aacute;metros para la estrategia.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public void solicitarAltaAbonado(Abonado abonado, FirmaAltaAbonado firma,
			String idServicio, Object... strategyProperties)
			throws NotificaManagerException {

		this.solicitarAltaAbonado(abonado, firma, idServicio,
				DEFAULT_STRATEGY, strategyProperties);

	}

	public void solicitarAltaAbonado(Abonado abonado, FirmaAltaAbonado firma,
			String idServicio, String strategyKey,
			Object... strategyProperties) throws NotificaManagerException {
		// Nothing is returned here, so success is signalled only by the absence of an exception,
		// whether from the strategy or from the missing key.
		if (strategies != null && strategies.containsKey(strategyKey)) {
			NotificaManagerStrategy strategy = strategies.get(strategyKey);
			strategy.solicitarAltaAbonado(this, abonado, firma, idServicio,
					strategyProperties);
		} else {
			throw new NotificaManagerException(
					"The chosen strategy cannot be found, key: " + strategyKey);
		}
	}

	/**
	 * Obtiene los estados de una colecci&oacute;n de abonados de un servicio
	 * concreto.
	 * 
	 * @param anagAbonados
	 *            las anagramas de los abonados a consultar.
	 * @param idServicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica.
	 * @param strategyProperties
	 *            Los par&aacute;metros propios de la estrategia
	 * @return el estado de cada uno de los abonados consultados
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public int[] obtenerEstadoAbonadosServicio(String[] anagAbonados,
			String idServicio, Object... strategyProperties)
			throws NotificaManagerException {
		return this.obtenerEstadoAbonadosServicio(anagAbonados, idServicio,
				DEFAULT_STRATEGY, strategyProperties);
	}

	public int[] obtenerEstadoAbonadosServicio(String[] anagAbonados,
			String idServicio, String strategyKey,
			Object... strategyProperties) throws NotificaManagerException {
		int[] estados = null;
		if (strategies != null && strategies.containsKey(strategyKey)) {
			NotificaManagerStrategy strategy = strategies.get(strategyKey);
			estados = strategy.obtenerEstadoAbonadosServicio(this, anagAbonados,
					idServicio, strategyProperties);
		} else {
			throw new NotificaManagerException(
					"The chosen strategy cannot be found, key: " + strategyKey);
		}
		return estados;
	}
}
