package ralreria.comp.core;

/**
 * Documento adjunto a una notificaci&oacute;n.
 */
public class Adjunto {

	/** El contenido del archivo. */
	private byte[] BARCHIVO;

	/** El nombre del archivo. */
	private String DARCHIVO;

	public byte[] getBARCHIVO() {
		return BARCHIVO;
	}

	public void setBARCHIVO(byte[] BARCHIVO) {
		this.BARCHIVO = BARCHIVO;
	}

	public String getDARCHIVO() {
		return DARCHIVO;
	}

	public void setDARCHIVO(String DARCHIVO) {
		this.DARCHIVO = DARCHIVO;
	}
}
