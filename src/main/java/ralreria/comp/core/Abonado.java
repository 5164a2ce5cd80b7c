/*
 * Plain bean for a subscriber or notification recipient, with identity, contact data, DIR3
 * destination, an obligation flag and the registration and leaving dates. Getters and setters
 * store and return values as given, with no checks or copies, so Date objects are shared with the
 * caller.
 */
package ralreria.comp.core;

import java.util.Date;

/**
 * Abonado (ciudadano o empresa) del sistema Notifica; destinatario de las
 * notificaciones.
 */
public class Abonado {

	/** El identificador del abonado en el sistema Notifica. */
	private String idAbonado;

	/**
	 * Recipients are matched to subscribers by this value; in the tests a notification to a NIF
	 * whose subscriber has a fechaBaja is rejected.
	 */
	private String nif;

	private String nombre;

	private String apellidos;

	private String direccion;

	private String email;

	private String localidad;

	private String provincia;

	private String telefonoFijo;

	private String telefonoMovil;

	private String zip;

	/** El c&oacute;digo DIR3 del destino de la notificaci&oacute;n. */
	private String dir3Destino;

	/** Si el abonado est&aacute; obligado a la notificaci&oacute;n electr&oacute;nica. */
	private Boolean obligado;

	/**
	 * Filled in on subscribers returned by obtenerAbonadosServicio; the example prints it next to
	 * fechaBaja.
	 */
	private Date fechaAlta;

	/**
	 * The tests read null as still subscribed; a non-null date makes them expect
	 * Types.ESTADOABONADONOSUSCRITO for this subscriber.
	 */
	private Date fechaBaja;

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

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getApellidos() {
		return apellidos;
	}

	public void setApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public String getTelefonoFijo() {
		return telefonoFijo;
	}

	public void setTelefonoFijo(String telefonoFijo) {
		this.telefonoFijo = telefonoFijo;
	}

	public String getTelefonoMovil() {
		return telefonoMovil;
	}

	public void setTelefonoMovil(String telefonoMovil) {
		this.telefonoMovil = telefonoMovil;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getDir3Destino() {
		return dir3Destino;
	}

	public void setDir3Destino(String dir3Destino) {
		this.dir3Destino = dir3Destino;
	}

	/**
	 * Boolean, not boolean, so null is a third value distinct from false.
	 */
	public Boolean getObligado() {
		return obligado;
	}

	public void setObligado(Boolean obligado) {
		this.obligado = obligado;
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
}
