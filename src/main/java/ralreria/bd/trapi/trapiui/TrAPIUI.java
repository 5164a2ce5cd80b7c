package ralreria.bd.trapi.trapiui;

/**
 * API de acceso a la interfaz de tramitaci&oacute;n de Ralreria.
 */
public interface TrAPIUI {
}
