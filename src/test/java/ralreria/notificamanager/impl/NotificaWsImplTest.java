/*
 * Exercises NotificaWsImpl through its public operations. setUp builds a new instance from
 * notificador.properties before every test, and enviaYConsultaUnaRemesa relies on that fresh state
 * when it expects ids 1 and 2. The tests cover strategy lookup by key, sending and checking a
 * batch, and registering and querying a service's subscribers. They also cover rejection of a
 * notification to a subscriber with a leaving date, non-numeric service ids, and the texts Types
 * gives for codes. The helpers build a batch holding one notification, N1, for one NIF, and a
 * subscriber from id, NIF and leaving date.
 */
package ralreria.notificamanager.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.Before;
import org.junit.Test;

import ralreria.bd.trapi.trapiui.tpo.TrNotificacionEnvio;
import ralreria.bd.trapi.trapiui.tpo.TrNotificacionRemesa;
import ralreria.comp.core.Abonado;
import ralreria.comp.core.Notificacion;
import ralreria.comp.core.Remesa;
import ralreria.comp.notificamanager.NotificaManagerException;
import ralreria.notificamanager.Types;

/**
 * Pruebas de las operaciones del conector, con el sustituto del cliente
 * Notifica detr&aacute;s.
 */
public class NotificaWsImplTest {

	private NotificaWsImpl notifica;

	@Before
	public void setUp() throws Exception {
		notifica = new NotificaWsImpl(new PropertiesConfiguration("notificador.properties"));
	}

	/**
	 * otra names a loadable class and rota one that does not exist. Construction must still
	 * succeed, and both rota and the absent key default must fail only when used, with the same
	 * "cannot be found" message. The overload taking an int instead of a key is expected to fail
	 * with a message ending in default.
	 */
	@Test
	public void construyeLasEstrategiasYUsaLaDeSuClave() throws Exception {
		Configuration config = new BaseConfiguration();
		config.setProperty("strategy.otra", "ralreria.notificamanager.strategy.DefaultStrategyImpl");
		config.setProperty("strategy.rota", "no.existe.Estrategia");
		NotificaWsImpl conOtra = new NotificaWsImpl(config);

		// First send on this new instance, so id 1 is expected.
		assertEquals(1, conOtra.enviarRemesa(remesa("1001", "11111111H"), "otra"));
		// An unsent Remesa keeps id 0 and is expected to give an empty list.
		assertEquals(0, conOtra.checkRemesa(new Remesa(), "otra").size());
		for (String clave : new String[] { "rota", "default" }) {
			try {
				conOtra.obtenerAbonadosServicio(null, "1001", clave);
				fail("estrategia " + clave);
			} catch (NotificaManagerException e) {
				assertEquals("The chosen strategy cannot be found, key: " + clave, e.getMessage());
			}
		}
		try {
			conOtra.obtenerEstadoAbonadosServicio(new String[0], "1001", 1);
			fail("sin estrategia default");
		} catch (NotificaManagerException e) {
			assertTrue(e.getMessage().endsWith("default"));
		}
	}

	/**
	 * id_entidad is read when the instance is built, so "uno" must fail in the constructor with a
	 * bare NumberFormatException, unlike service ids, whose parse failure comes wrapped in
	 * NotificaManagerException.
	 */
	@Test(expected = NumberFormatException.class)
	public void idEntidadNoNumericaFallaAlConstruir() throws Exception {
		Configuration config = new BaseConfiguration();
		config.setProperty("id_entidad", "uno");
		new NotificaWsImpl(config);
	}

	@Test
	public void enviaYConsultaUnaRemesa() throws Exception {
		Remesa remesa = remesa("1001", "11111111H");
		remesa.setNRemesaId(notifica.enviarRemesa(remesa));
		// Re-sending via key default is expected to get the next id, 2, while the stored id stays
		// 1, which is what checkRemesa reads below.
		assertEquals(2, notifica.enviarRemesa(remesa, "default"));

		List<TrNotificacionRemesa> remesas = notifica.checkRemesa(remesa, 1);
		assertEquals(1, remesas.size());
		assertEquals(1, remesas.get(0).getIDREMESA());
		TrNotificacionEnvio envio = remesas.get(0).getENVIOS().get(0);
		assertEquals("Resoluci\u00f3n", envio.getASUNTO());
		assertEquals("N1", envio.getHASHNOTIF());
		// An accepted notification is expected in state Types.ESTADOPD, with a timestamp and no
		// rejection text.
		assertEquals(Types.ESTADOPD, envio.getESTADO());
		assertNotNull(envio.getFECHAESTADO());
		assertNull(envio.getRECHAZO());
	}

	@Test
	public void remesaSinIdNoSeConsulta() throws Exception {
		// Both a null batch and one never sent must give an empty list rather than an exception.
		assertTrue(notifica.checkRemesa(null).isEmpty());
		assertTrue(notifica.checkRemesa(remesa("1001", "11111111H")).isEmpty());
	}

	@Test
	public void daDeAltaYConsultaLosAbonados() throws Exception {
		notifica.solicitarAltaAbonado(abonado("AB1", "44444444A", null), null, "1001");
		notifica.solicitarAltaAbonado(abonado("AB2", "55555555K", new Date()), null, "1001", 1);
		// AB3 goes to service 2002, so for 1001 the map holds only AB1 and AB2 and AB3's state is
		// unknown.
		notifica.solicitarAltaAbonado(abonado("AB3", "66666666Q", null), null, "2002");

		// A null start date is accepted, and the map is keyed by idAbonado.
		Map<String, Abonado> abonados = notifica.obtenerAbonadosServicio(null, "1001", 1);
		assertEquals(2, abonados.size());
		assertNull(abonados.get("AB1").getFechaBaja());
		assertEquals("55555555K", abonados.get("AB2").getNif());
		assertNotNull(abonados.get("AB2").getFechaBaja());

		// States follow the order of the ids. Registered without a leaving date gives
		// ESTADOPENDIENTE, with one gives ESTADOABONADONOSUSCRITO, and not in the service gives
		// ESTADOABONADONODESCONOCIDO.
		int[] estados = notifica.obtenerEstadoAbonadosServicio(new String[] { "AB1", "AB2", "AB3" }, "1001", 1);
		assertEquals(Types.ESTADOPENDIENTE, estados[0]);
		assertEquals(Types.ESTADOABONADONOSUSCRITO, estados[1]);
		assertEquals(Types.ESTADOABONADONODESCONOCIDO, estados[2]);
	}

	@Test
	public void laNotificacionAUnAbonadoDeBajaSeRechaza() throws Exception {
		// The leaving date is set at registration, so the NIF is already out of service 1001 when
		// the batch is sent.
		notifica.solicitarAltaAbonado(abonado("AB2", "55555555K", new Date()), null, "1001");
		Remesa remesa = remesa("1001", "55555555K");
		remesa.setNRemesaId(notifica.enviarRemesa(remesa));

		TrNotificacionEnvio envio = notifica.checkRemesa(remesa).get(0).getENVIOS().get(0);
		assertEquals(Types.ESTADOPDRECHAZADASISTEMA, envio.getESTADO());
		// RECHAZO must hold exactly the text Types.getEstado gives for the rejection state.
		assertEquals(Types.getEstado(Types.ESTADOPDRECHAZADASISTEMA), envio.getRECHAZO());
	}

	/**
	 * Each of the four operations must report the failed parse of "uno" as the cause of a
	 * NotificaManagerException.
	 */
	@Test
	public void servicioNoNumerico() throws Exception {
		try {
			notifica.enviarRemesa(remesa("uno", "11111111H"));
			fail("servicio no num\u00e9rico");
		} catch (NotificaManagerException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
		try {
			notifica.solicitarAltaAbonado(abonado("AB1", "44444444A", null), null, "uno");
			fail("alta con servicio no num\u00e9rico");
		} catch (NotificaManagerException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
		try {
			notifica.obtenerAbonadosServicio(null, "uno");
			fail("abonados de un servicio no num\u00e9rico");
		} catch (NotificaManagerException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
		try {
			notifica.obtenerEstadoAbonadosServicio(new String[] { "AB1" }, "uno");
			fail("estados de un servicio no num\u00e9rico");
		} catch (NotificaManagerException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
	}

	@Test
	public void describeErroresYEstados() {
		assertEquals("Correcto.", Types.getError(0));
		assertEquals("El servicio no existe o no est\u00e1 dado de alta.", Types.getError(Types.SERVICIONOEXISTE));
		// ABONADOYASUSCRITO is expected to give the generic unknown-error text, not a message of
		// its own.
		assertEquals("Error desconocido del sistema.", Types.getError(Types.ABONADOYASUSCRITO));
		assertEquals(Types.MSGNOTPEN, Types.getEstado(Types.ESTADOPD));
		assertEquals("Rechazada por el ciudadano.", Types.getEstado(Types.ESTADOPDRECHAZADA));
	}

	/**
	 * Unlike the example, no DIR3 code is set, and the batch id stays 0 until set from
	 * enviarRemesa.
	 */
	private static Remesa remesa(String servicio, String nif) {
		Notificacion notificacion = new Notificacion();
		notificacion.setId("N1");
		notificacion.setAsunto("Resoluci\u00f3n");
		notificacion.addDestinatario(abonado(null, nif, null));
		Remesa remesa = new Remesa();
		remesa.setServicio(servicio);
		remesa.addNotificacion(notificacion);
		return remesa;
	}

	/**
	 * A null fechaBaja leaves the subscriber active in these tests' expectations.
	 */
	private static Abonado abonado(String idAbonado, String nif, Date fechaBaja) {
		Abonado abonado = new Abonado();
		abonado.setIdAbonado(idAbonado);
		abonado.setNif(nif);
		abonado.setFechaBaja(fechaBaja);
		return abonado;
	}
}
