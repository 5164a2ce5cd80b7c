/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.estructuras;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import es.juntadeandalucia.notifica.cliente.excepciones.MCSNException;

/**
 * Notificaci&oacute;n de una remesa, con el documento y sus metadatos ENI.
 */
public class NotificacionDocMetadatos {

	private final boolean circular;

	private String id;

	private String asunto;

	private String codigoRpaSia;

	private String codigoExpediente;

	private byte[] docNotificacion;

	private Date enidocFechaCaptura;

	private String enidocIdentificador;

	private String enidocOrgano;

	private String enidocVersionNti;

	private String eniDocOrigenCiuAdmin;

	private String eniDocTipoDocumental;

	private String eniDocValorEstElab;

	private final List<Abonado> destinatarios = new ArrayList<Abonado>();

	private final List<Adjunto> adjuntos = new ArrayList<Adjunto>();

	public NotificacionDocMetadatos(boolean circular) {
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

	public void setCodigoRpaSia(String codigoRpaSia) {
		this.codigoRpaSia = codigoRpaSia;
	}

	public void setCodigoExpediente(String codigoExpediente) {
		this.codigoExpediente = codigoExpediente;
	}

	public void setDocNotificacion(byte[] docNotificacion) {
		this.docNotificacion = docNotificacion;
	}

	public void setEnidocFechaCaptura(Date enidocFechaCaptura) {
		this.enidocFechaCaptura = enidocFechaCaptura;
	}

	public void setEnidocIdentificador(String enidocIdentificador) {
		this.enidocIdentificador = enidocIdentificador;
	}

	public void setEnidocOrgano(String enidocOrgano) {
		this.enidocOrgano = enidocOrgano;
	}

	public void setEnidocVersionNti(String enidocVersionNti) {
		this.enidocVersionNti = enidocVersionNti;
	}

	public void setEniDocOrigenCiuAdmin(String eniDocOrigenCiuAdmin) {
		this.eniDocOrigenCiuAdmin = eniDocOrigenCiuAdmin;
	}

	public void setEniDocTipoDocumental(String eniDocTipoDocumental) {
		this.eniDocTipoDocumental = eniDocTipoDocumental;
	}

	public void setEniDocValorEstElab(String eniDocValorEstElab) {
		this.eniDocValorEstElab = eniDocValorEstElab;
	}

	public List<Abonado> getDestinatarios() {
		return destinatarios;
	}

	/**
	 * A&ntilde;ade un destinatario; el servicio lo identifica por su NIF. El
	 * DIR3 de destino, la obligaci&oacute;n y los dos &uacute;ltimos datos no
	 * cambian lo que hace este sustituto.
	 */
	public void addDestinatarioV3(Abonado destinatario, String dir3Destino,
			Boolean obligado, String dato1, String dato2) throws MCSNException {
		if (destinatario.getNif() == null || destinatario.getNif().isEmpty()) {
			throw new MCSNException("El destinatario no tiene NIF");
		}
		destinatarios.add(destinatario);
	}

	public void addAdjunto(Adjunto adjunto) {
		adjuntos.add(adjunto);
	}
}
