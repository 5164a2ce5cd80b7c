package ralreria.comp.notificamanager;

/**
 * Interfaz del componente gestor de notificaciones de Ralreria.
 */
public interface NotificaManager {
}
