package ralreria.notificamanager;

import es.juntadeandalucia.notifica.common.util.EstadoNotificacion;

/**
 * Tipos y constantes del conector Notifica para Ralreria.
 */
public class Types {
	/**
	 * Mensaje que sale cuando la remesa todavia no se ha enviado
	 */
	public static final String MSGNOTPEN = "La notificaci\u00f3n est\u00e1 pendiente de enviarse.";

	/** Propiedades por defecto. */
	public static final String DEFAULTPROPERTIES  = "notificador";

    public static final String DEFAULTMCSN = "mcsn";

	/** Fecha por defecto para consultar las altas de abonado. */
	public static final String DEFAULTFECHANOTIFICA = "01.01.2003 00:00:00";

	/**
	 * Longitud de un dia en milisegundos.
	 */
	public static final long H24MILIS = (1000 * 60 * 60 * 24);

	/** Errores en el servicio. */
	public static final int ERRORSERVICIO = -1;
	
	/** Faltan datos. */
	public static final int FALTANDATOS = -2;
	
	/** Servicio no existe */
	public static final int SERVICIONOEXISTE = -3;

	/** El abonado no esta suscrito */
	public static final int ABONADONOSUSCRITO = -4;
	
	/** El abonado se le dio de baja del servicio o lo dado de baja */
	public static final int ABONADODADODEBAJA = -5;
	
	/** Abonado ya suscrito. */
	public static final int ABONADOYASUSCRITO = -6;
	
	/**
	 * Estados que tiene en Notifica una notificacion.
	 */
	/** PD:Pendiente de envio + Pendiente de leer. */
	public static final int ESTADOPD = 0;
	
	/** PDLeida: Pendiente de acceder. */
	public static final int ESTADOPDLEIDA = 5;
	
	/** PDRechazada:Pendiente de acceder rechazada por el ciudadano. */
	public static final int ESTADOPDRECHAZADA = 6;
	
	/** PDRechazadaSistema:Pendiente de acceder rechazada por el ciudadano - Ciudadano en baja forzosa*. */
	public static final int ESTADOPDRECHAZADASISTEMA = 7;

	/**
	 * Estados de abonados en Notifica.
	 */
	/** Pendiente de envio */
	public static final int ESTADOPENDIENTE = 0;
	
	/** Abonado desconocido. */
	public static final int ESTADOABONADONODESCONOCIDO = -1;
	
	/** Abonado no suscrito. */
	public static final int ESTADOABONADONOSUSCRITO = -2;
	
	/**
	 * Obtiene la descripcion de un error.
	 * @param error Error a obtener su descripcion.
	 * @return La descripcion del error.
	 */
	public static String getError(int error){
		String serror = "";
		// Every non-negative code counts as success, so only negative codes are looked up in the
		// switch.
		if(error >= 0){
			serror = "Correcto.";
		}else{
			// Codes without a case get the generic unknown-error text. This includes
			// ABONADOYASUSCRITO (-6) and any value below -6.
			switch (error){
				case ERRORSERVICIO:	serror = "El servicio ha dado un error inexperado, puede que este caido o bien ha recibido un dato incorrecto no esperado.";
									  break;
				case FALTANDATOS  : serror = "Faltan datos para poder finalizar la operaci\u00f3n, revise los datos de entrada";
								      break;
				case SERVICIONOEXISTE : serror = "El servicio no existe o no est\u00e1 dado de alta.";
				 					  break;
				case ABONADONOSUSCRITO : serror = "El abonado indicado no est\u00e1 suscrito al servicio.";
									   break;
				case ABONADODADODEBAJA : serror = "El abonado est\u00e1 suscrito pero se di\u00f3 de baja del servicio.";
				   					   break;
				default :  serror = "Error desconocido del sistema.";
							    break;
			}
		}
		return serror;
	}
	
	/**
	 * Obtiene la descripcion de un estado.
	 * @param estado Estado a obtener su descripcion.
	 * @return La descripcion del estado.
	 */
	public static String getEstado(int estado){
		String sestado = "";
		// ESTADOPD shares the value 0 with ESTADOPENDIENTE, so both get the pending message. Every
		// other value, including the negative abonado states, is described by EstadoNotificacion.
		switch (estado) {
			case ESTADOPD:			sestado = MSGNOTPEN;
			      					break;
			default :				sestado =  EstadoNotificacion.getCadenaEstado(estado);
			        				break;
		}
		return sestado;
	}

}
