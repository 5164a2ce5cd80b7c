/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.estructuras;

/**
 * Documento anexo a una notificaci&oacute;n.
 */
public class Adjunto {

	private byte[] contenido;

	private String nombre;

	public Adjunto(byte[] contenido, String nombre) {
		this.contenido = contenido;
		this.nombre = nombre;
	}
}
