/*
 * Sustituto (stand-in) del cliente Notifica, que ning&uacute;n repositorio sirve:
 * escrito a partir de sus llamadas en este proyecto. Ver README.md.
 */
package es.juntadeandalucia.notifica.cliente.configuration;

import java.util.Properties;

/**
 * Configuraci&oacute;n del cliente Notifica.
 */
public class Configuration {

	private Properties properties;

	public Configuration loadProperties(Properties properties) {
		this.properties = properties;
		return this;
	}
}
