/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.estructuras;

import java.util.Date;

/**
 * Abonado del sistema Notifica: destinatario de una notificaci&oacute;n o
 * suscriptor de un servicio.
 */
public class Abonado {

	private String idAbonado;

	private String nif;

	private Date fechaAlta;

	private Date fechaBaja;

	private String nombre;

	private String apellidos;

	private String direccion;

	private String email;

	private String localidad;

	private String provincia;

	private String telefonoFijo;

	private String telefonoMovil;

	private String zip;

	public Abonado(String nif) {
		this.nif = nif;
	}

	public String getIdAbonado() {
		return idAbonado;
	}

	public void setIdAbonado(String idAbonado) {
		this.idAbonado = idAbonado;
	}

	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	public Date getFechaAlta() {
		return fechaAlta;
	}

	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public void setTelefonoFijo(String telefonoFijo) {
		this.telefonoFijo = telefonoFijo;
	}

	public void setTelefonoMovil(String telefonoMovil) {
		this.telefonoMovil = telefonoMovil;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}
}
