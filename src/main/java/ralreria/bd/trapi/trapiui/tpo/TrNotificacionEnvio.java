/*
 * Holds the reported state of one notification in a batch: subject, notification identifier,
 * numeric state with its timestamp, and rejection text. The tests read back the sent id N1 from
 * HASHNOTIF and expect RECHAZO to be null for an accepted notification.
 */
package ralreria.bd.trapi.trapiui.tpo;

import java.sql.Timestamp;

/**
 * Estado de una notificaci&oacute;n de una remesa en el sistema Notifica.
 */
public class TrNotificacionEnvio {

	private String ASUNTO;

	private String HASHNOTIF;

	private Timestamp FECHAESTADO;

	/**
	 * Numeric state code; Types.getEstado turns it into text.
	 */
	private int ESTADO;

	private String RECHAZO;

	public String getASUNTO() {
		return ASUNTO;
	}

	public void setASUNTO(String ASUNTO) {
		this.ASUNTO = ASUNTO;
	}

	public String getHASHNOTIF() {
		return HASHNOTIF;
	}

	public void setHASHNOTIF(String HASHNOTIF) {
		this.HASHNOTIF = HASHNOTIF;
	}

	public Timestamp getFECHAESTADO() {
		return FECHAESTADO;
	}

	public void setFECHAESTADO(Timestamp FECHAESTADO) {
		this.FECHAESTADO = FECHAESTADO;
	}

	public int getESTADO() {
		return ESTADO;
	}

	public void setESTADO(int ESTADO) {
		this.ESTADO = ESTADO;
	}

	public String getRECHAZO() {
		return RECHAZO;
	}

	public void setRECHAZO(String RECHAZO) {
		this.RECHAZO = RECHAZO;
	}
}
