/*
 * Keeps one LoggerVTable, created when the class loads and shared by all users.
 */
package ffi;

public abstract class LoggerVTableHolder {
    public static final LoggerVTable INSTANCE = new LoggerVTable();
}
