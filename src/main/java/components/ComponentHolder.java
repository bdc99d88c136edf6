package components;

/**
 * Holds the dependency component of an Application or Activity; componentManager() hands it (or
 * the manager that builds it) to whoever injects from it.
 */
public interface ComponentHolder {
    Object componentManager();
}
