package ralreria.notificamanager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.FirmaAltaAbonado;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;

/**
 * Interface NotificaManagerApi.
 *
 */
public interface NotificaManagerApi {

	/**
	 * Env&iacute;a la remesa indicada al Sistema Notifica
	 * 
	 * @param remesa
	 *            la remesa con los destinatarios a notificar
	 * @return el identificador de la remesa para poder consultar su estado.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public int enviarRemesa(Remesa remesa) throws NotificaManagerException;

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
	public List<TrNotificacionRemesa> checkRemesa(Remesa remesa)
			throws NotificaManagerException;

	/**
	 * Obtiene el listado de abonados que se han dado de alta en una fecha
	 * concreta y para un servicio concreto.
	 * 
	 * @param fechaIni
	 *            la fecha con la que se quiere consultar los abonados
	 * @param cod_Servicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica.
	 * @return los abonados del servicio
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public Map<String, Abonado> obtenerAbonadosServicio(Date fechaIni,
			String cod_Servicio) throws NotificaManagerException;

	/**
	 * Obtiene los estados de una colecci&oacute;n de abonados de un servicio
	 * concreto.
	 * 
	 * @param anagAbonados
	 *            las anagramas de los abonados a consultar.
	 * @param cod_Servicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica
	 * @return el estado de cada uno de los abonados consultados
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public int[] obtenerEstadoAbonadosServicio(String[] anagAbonados,
			String cod_Servicio) throws NotificaManagerException;

	/**
	 * Da de alta un abonado en el sistema Notifica para un servicio.
	 * 
	 * @param abonado
	 *            el abonado al que se le da de alta
	 * @param firma
	 *            de habilitaci&oacute;n para el alta del abonado con NIF/NIE
	 * @param cod_Servicio
	 *            El c&oacute;digo de servicio identificador en el sistema
	 *            Notifica.
	 * @exception NotificaManagerException
	 *                si se produce cualquier error
	 */
	public void solicitarAltaAbonado(Abonado abonado, FirmaAltaAbonado firma,
			String cod_Servicio) throws NotificaManagerException;

}
