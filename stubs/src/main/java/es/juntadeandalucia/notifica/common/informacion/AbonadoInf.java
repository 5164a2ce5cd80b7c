/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.common.informacion;

import es.juntadeandalucia.notifica.cliente.estructuras.Abonado;

/**
 * Informaci&oacute;n de un abonado de un servicio.
 */
public class AbonadoInf extends Abonado {

	public AbonadoInf() {
		super(null);
	}
}
