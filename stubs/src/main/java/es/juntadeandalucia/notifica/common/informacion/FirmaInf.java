/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.common.informacion;

/**
 * Firma que habilita el alta de un abonado.
 */
public class FirmaInf {

	private String firmaServicio;

	private String formReference;

	private String transactionID;

	public void setFirmaServicio(String firmaServicio) {
		this.firmaServicio = firmaServicio;
	}

	public void setFormReference(String formReference) {
		this.formReference = formReference;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}
}
