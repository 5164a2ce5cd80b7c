/*
 * Runs the connector end to end as a caller would. It builds NotificaWsImpl from the default
 * properties file, sends a two-notification batch and prints its states, then registers two
 * subscribers, one of them with a leaving date, and lists and queries them. It then sends a batch
 * to the departed subscriber and ends by showing an error text and trying strategy key "otra". The
 * static helpers assemble the core beans, and imprimir prints one line per delivery. Order
 * matters: each batch gets its returned id stored before checkRemesa is called, and subscribers
 * are registered before they are listed.
 */
package ralreria.notificamanager.example;

import java.util.Date;
import java.util.List;

import org.apache.commons.configuration.PropertiesConfiguration;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionEnvio;
import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.Adjunto;
import ralreria.comp.core.Notificacion;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.AbstractNotificaManager;
import ralreria.notificamanager.Types;
import ralreria.notificamanager.impl.NotificaWsImpl;

/**
 * Ejemplo de uso del conector: hace la parte del llamante e imprime lo que
 * devuelve cada operaci&oacute;n.
 */
public class EjemploNotifica {

	/**
	 * Service id passed as text; the tests expect a non-numeric value to make each operation fail
	 * with a NotificaManagerException caused by NumberFormatException.
	 */
	static final String SERVICIO = "1001";

	public static void main(String[] args) throws Exception {
		NotificaWsImpl notifica = new NotificaWsImpl(new PropertiesConfiguration(
				Types.DEFAULTPROPERTIES + ".properties"));

		Remesa remesa = remesa(notificacion("N1", "Resoluci\u00f3n de la ayuda", "11111111H", "22222222J"),
				notificacion("N2", "Requerimiento de documentaci\u00f3n", "33333333P"));
		// The returned id must be stored on the batch, because the tests expect a batch still at
		// id 0 to give checkRemesa an empty list.
		remesa.setNRemesaId(notifica.enviarRemesa(remesa));
		System.out.println("Remesa enviada: " + remesa.getNRemesaId());
		// Sends the same batch again under the named strategy; only the new id is printed, and the
		// stored id stays that of the first send.
		System.out.println("Remesa enviada con la estrategia default: "
				+ notifica.enviarRemesa(remesa, AbstractNotificaManager.DEFAULT_STRATEGY));
		imprimir(notifica.checkRemesa(remesa));

		// Lower bound for obtenerAbonadosServicio, Types.H24MILIS milliseconds before now.
		Date ayer = new Date(System.currentTimeMillis() - Types.H24MILIS);
		notifica.solicitarAltaAbonado(abonado("AB1", "44444444A", null), null, SERVICIO);
		// AB2 is registered with today as fechaBaja, so the tests' pattern gives it
		// Types.ESTADOABONADONOSUSCRITO and rejects notifications to its NIF.
		notifica.solicitarAltaAbonado(abonado("AB2", "55555555K", new Date()), null, SERVICIO);
		for (Abonado abonado : notifica.obtenerAbonadosServicio(ayer, SERVICIO).values()) {
			System.out.println("Abonado " + abonado.getIdAbonado() + " (" + abonado.getNif() + "): alta "
					+ abonado.getFechaAlta() + ", baja " + abonado.getFechaBaja());
		}
		// One state per id, in input order; AB9 was never registered, so by the tests' pattern it
		// gives Types.ESTADOABONADONODESCONOCIDO.
		int[] estados = notifica.obtenerEstadoAbonadosServicio(new String[] { "AB1", "AB2", "AB9" }, SERVICIO);
		System.out.println("Estados de AB1, AB2 y AB9: " + estados[0] + ", " + estados[1] + ", " + estados[2]);

		// Targets 55555555K, the NIF registered above with a fechaBaja, to show a rejected
		// delivery.
		Remesa aDeBaja = remesa(notificacion("N3", "Notificaci\u00f3n al abonado de baja", "55555555K"));
		aDeBaja.setNRemesaId(notifica.enviarRemesa(aDeBaja));
		imprimir(notifica.checkRemesa(aDeBaja));

		System.out.println("Error " + Types.SERVICIONOEXISTE + ": " + Types.getError(Types.SERVICIONOEXISTE));
		try {
			// Only a NotificaManagerException is caught and printed; any other failure ends main.
			notifica.enviarRemesa(remesa, "otra");
		} catch (NotificaManagerException e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Builds a batch for SERVICIO with a fixed DIR3 issuer code and the notifications in the order
	 * given; its id stays 0 until set from enviarRemesa.
	 */
	static Remesa remesa(Notificacion... notificaciones) {
		Remesa remesa = new Remesa();
		remesa.setServicio(SERVICIO);
		remesa.setCodDir3("A01004456");
		for (Notificacion notificacion : notificaciones) {
			remesa.addNotificacion(notificacion);
		}
		return remesa;
	}

	/**
	 * Each NIF becomes a recipient without idAbonado, and every notification gets one attachment
	 * named from its id, e.g. N1 gives N1.pdf; getBytes uses the platform charset.
	 */
	static Notificacion notificacion(String id, String asunto, String... nifs) {
		Notificacion notificacion = new Notificacion();
		notificacion.setId(id);
		notificacion.setAsunto(asunto);
		for (String nif : nifs) {
			notificacion.addDestinatario(abonado(null, nif, null));
		}
		Adjunto adjunto = new Adjunto();
		adjunto.setBARCHIVO("contenido".getBytes());
		adjunto.setDARCHIVO(id + ".pdf");
		notificacion.addAdjunto(adjunto);
		return notificacion;
	}

	static Abonado abonado(String idAbonado, String nif, Date fechaBaja) {
		Abonado abonado = new Abonado();
		abonado.setIdAbonado(idAbonado);
		abonado.setNif(nif);
		abonado.setFechaBaja(fechaBaja);
		return abonado;
	}

	/**
	 * For each delivery, prints the rejection text when there is one, otherwise the description
	 * Types.getEstado gives for the numeric state.
	 */
	static void imprimir(List<TrNotificacionRemesa> remesas) {
		for (TrNotificacionRemesa remesa : remesas) {
			for (TrNotificacionEnvio envio : remesa.getENVIOS()) {
				System.out.println("Remesa " + remesa.getIDREMESA() + ", " + envio.getHASHNOTIF() + " '"
						+ envio.getASUNTO() + "': estado " + envio.getESTADO() + " ("
						+ (envio.getRECHAZO() != null ? envio.getRECHAZO() : Types.getEstado(envio.getESTADO()))
						+ ") desde " + envio.getFECHAESTADO());
			}
		}
	}
}
