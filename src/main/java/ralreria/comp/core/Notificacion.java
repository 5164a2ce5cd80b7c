/*
 * Mutable bean for one notification of a batch: identifier, subject, procedure and file codes, the
 * notified document as bytes, its ENI metadata, and lists of recipients and attachments. Scalar
 * fields are plain get and set. The two lists start empty and grow only through addDestinatario
 * and addAdjunto, keeping insertion order.
 */
package ralreria.comp.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Notificaci&oacute;n de una remesa, con sus destinatarios y adjuntos.
 */
public class Notificacion {

	/**
	 * Primitive, so false unless set; neither the example nor the tests set it.
	 */
	private boolean circular;

	/**
	 * The tests expect this id back as HASHNOTIF of the delivery state, e.g. N1.
	 */
	private String id;

	private String asunto;

	private String codigoRpaSia;

	private String codigoExpediente;

	/** El documento que se notifica. */
	private byte[] docNotificacion;

	private Date enidocFechaCaptura;

	private String enidocIdentificador;

	private String enidocOrgano;

	private String enidocVersionNti;

	private String eniDocOrigenCiuAdmin;

	private String eniDocTipoDocumental;

	private String eniDocValorEstElab;

	/**
	 * Created eagerly so adding a recipient never meets a null list.
	 */
	private List<Abonado> destinatarios = new ArrayList<Abonado>();

	private List<Adjunto> adjuntos = new ArrayList<Adjunto>();

	public boolean isCircular() {
		return circular;
	}

	public void setCircular(boolean circular) {
		this.circular = circular;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAsunto() {
		return asunto;
	}

	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	public String getCodigoRpaSia() {
		return codigoRpaSia;
	}

	public void setCodigoRpaSia(String codigoRpaSia) {
		this.codigoRpaSia = codigoRpaSia;
	}

	public String getCodigoExpediente() {
		return codigoExpediente;
	}

	public void setCodigoExpediente(String codigoExpediente) {
		this.codigoExpediente = codigoExpediente;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show through.
	 */
	public byte[] getDocNotificacion() {
		return docNotificacion;
	}

	public void setDocNotificacion(byte[] docNotificacion) {
		this.docNotificacion = docNotificacion;
	}

	public Date getEnidocFechaCaptura() {
		return enidocFechaCaptura;
	}

	public void setEnidocFechaCaptura(Date enidocFechaCaptura) {
		this.enidocFechaCaptura = enidocFechaCaptura;
	}

	public String getEnidocIdentificador() {
		return enidocIdentificador;
	}

	public void setEnidocIdentificador(String enidocIdentificador) {
		this.enidocIdentificador = enidocIdentificador;
	}

	public String getEnidocOrgano() {
		return enidocOrgano;
	}

	public void setEnidocOrgano(String enidocOrgano) {
		this.enidocOrgano = enidocOrgano;
	}

	public String getEnidocVersionNti() {
		return enidocVersionNti;
	}

	public void setEnidocVersionNti(String enidocVersionNti) {
		this.enidocVersionNti = enidocVersionNti;
	}

	public String getEniDocOrigenCiuAdmin() {
		return eniDocOrigenCiuAdmin;
	}

	public void setEniDocOrigenCiuAdmin(String eniDocOrigenCiuAdmin) {
		this.eniDocOrigenCiuAdmin = eniDocOrigenCiuAdmin;
	}

	public String getEniDocTipoDocumental() {
		return eniDocTipoDocumental;
	}

	public void setEniDocTipoDocumental(String eniDocTipoDocumental) {
		this.eniDocTipoDocumental = eniDocTipoDocumental;
	}

	public String getEniDocValorEstElab() {
		return eniDocValorEstElab;
	}

	public void setEniDocValorEstElab(String eniDocValorEstElab) {
		this.eniDocValorEstElab = eniDocValorEstElab;
	}

	/**
	 * Returns the live list, not a copy, so edits by the caller change this notification.
	 */
	public List<Abonado> getDestinatarios() {
		return destinatarios;
	}

	/**
	 * Accepts null and duplicates; no NIF check is made here.
	 */
	public void addDestinatario(Abonado destinatario) {
		destinatarios.add(destinatario);
	}

	/**
	 * Live list as well; the example adds exactly one attachment per notification.
	 */
	public List<Adjunto> getAdjuntos() {
		return adjuntos;
	}

	public void addAdjunto(Adjunto adjunto) {
		adjuntos.add(adjunto);
	}
}
