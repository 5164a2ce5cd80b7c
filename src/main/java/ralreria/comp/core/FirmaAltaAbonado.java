/*
 * Carries three string values for a subscriber registration signature, stored and returned as
 * given without checks.
 */
package ralreria.comp.core;

/**
 * Firma que habilita el alta de un abonado en el sistema Notifica.
 */
public class FirmaAltaAbonado {

	private String firmaServicio;

	private String formReference;

	private String transactionID;

	public String getFirmaServicio() {
		return firmaServicio;
	}

	public void setFirmaServicio(String firmaServicio) {
		this.firmaServicio = firmaServicio;
	}

	public String getFormReference() {
		return formReference;
	}

	public void setFormReference(String formReference) {
		this.formReference = formReference;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}
}
