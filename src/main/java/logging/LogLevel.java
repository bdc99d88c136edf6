package logging;

/**
 * Log levels, from most to least verbose.
 */
public enum LogLevel {
    /**
     * NONE must stay after ERROR, since the type comment ranks levels by declaration order.
     */
    DEBUG, INFO, WARNING, ERROR, NONE
}
