package ralreria.bd.trapi.trapiui.tpo;

import java.util.List;

/**
 * Estado de una remesa enviada al sistema Notifica, con un env&iacute;o por
 * notificaci&oacute;n.
 */
public class TrNotificacionRemesa {

	private int IDREMESA;

	private List<TrNotificacionEnvio> ENVIOS;

	public int getIDREMESA() {
		return IDREMESA;
	}

	public void setIDREMESA(int IDREMESA) {
		this.IDREMESA = IDREMESA;
	}

	public List<TrNotificacionEnvio> getENVIOS() {
		return ENVIOS;
	}

	public void setENVIOS(List<TrNotificacionEnvio> ENVIOS) {
		this.ENVIOS = ENVIOS;
	}
}
