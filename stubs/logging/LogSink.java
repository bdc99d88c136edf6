// Stand-in for slf4j's Logger under the invented name logging.LogSink (what app.core.TypedHolder's logger
// factory hands out; is.a_2, R8's name for the same Logger, extends it): each slf4j call hands on to the real
// slf4j logger of that name.
package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

public interface LogSink extends Logger {
    /**
     * Each call looks up the slf4j logger named by getName() afresh through LoggerFactory, so an
     * implementation only has to supply getName(). In slf4j itself Logger is a plain interface
     * whose logging and level-check methods an implementation must write. Here every one of them
     * has a body that passes its arguments unchanged to that looked-up logger.
     */
    default Logger sink() { return LoggerFactory.getLogger(getName()); }

    default boolean isTraceEnabled() { return sink().isTraceEnabled(); }
    default void trace(String a) { sink().trace(a); }
    default void trace(String a, Object b) { sink().trace(a, b); }
    default void trace(String a, Object b, Object c) { sink().trace(a, b, c); }
    default void trace(String a, Object... b) { sink().trace(a, b); }
    default void trace(String a, Throwable b) { sink().trace(a, b); }
    default boolean isTraceEnabled(Marker a) { return sink().isTraceEnabled(a); }
    default void trace(Marker a, String b) { sink().trace(a, b); }
    default void trace(Marker a, String b, Object c) { sink().trace(a, b, c); }
    default void trace(Marker a, String b, Object c, Object d) { sink().trace(a, b, c, d); }
    default void trace(Marker a, String b, Object... c) { sink().trace(a, b, c); }
    default void trace(Marker a, String b, Throwable c) { sink().trace(a, b, c); }
    default boolean isDebugEnabled() { return sink().isDebugEnabled(); }
    default void debug(String a) { sink().debug(a); }
    default void debug(String a, Object b) { sink().debug(a, b); }
    default void debug(String a, Object b, Object c) { sink().debug(a, b, c); }
    default void debug(String a, Object... b) { sink().debug(a, b); }
    default void debug(String a, Throwable b) { sink().debug(a, b); }
    default boolean isDebugEnabled(Marker a) { return sink().isDebugEnabled(a); }
    default void debug(Marker a, String b) { sink().debug(a, b); }
    default void debug(Marker a, String b, Object c) { sink().debug(a, b, c); }
    default void debug(Marker a, String b, Object c, Object d) { sink().debug(a, b, c, d); }
    default void debug(Marker a, String b, Object... c) { sink().debug(a, b, c); }
    default void debug(Marker a, String b, Throwable c) { sink().debug(a, b, c); }
    default boolean isInfoEnabled() { return sink().isInfoEnabled(); }
    default void info(String a) { sink().info(a); }
    default void info(String a, Object b) { sink().info(a, b); }
    default void info(String a, Object b, Object c) { sink().info(a, b, c); }
    default void info(String a, Object... b) { sink().info(a, b); }
    default void info(String a, Throwable b) { sink().info(a, b); }
    default boolean isInfoEnabled(Marker a) { return sink().isInfoEnabled(a); }
    default void info(Marker a, String b) { sink().info(a, b); }
    default void info(Marker a, String b, Object c) { sink().info(a, b, c); }
    default void info(Marker a, String b, Object c, Object d) { sink().info(a, b, c, d); }
    default void info(Marker a, String b, Object... c) { sink().info(a, b, c); }
    default void info(Marker a, String b, Throwable c) { sink().info(a, b, c); }
    default boolean isWarnEnabled() { return sink().isWarnEnabled(); }
    default void warn(String a) { sink().warn(a); }
    default void warn(String a, Object b) { sink().warn(a, b); }
    default void warn(String a, Object... b) { sink().warn(a, b); }
    default void warn(String a, Object b, Object c) { sink().warn(a, b, c); }
    default void warn(String a, Throwable b) { sink().warn(a, b); }
    default boolean isWarnEnabled(Marker a) { return sink().isWarnEnabled(a); }
    default void warn(Marker a, String b) { sink().warn(a, b); }
    default void warn(Marker a, String b, Object c) { sink().warn(a, b, c); }
    default void warn(Marker a, String b, Object c, Object d) { sink().warn(a, b, c, d); }
    default void warn(Marker a, String b, Object... c) { sink().warn(a, b, c); }
    default void warn(Marker a, String b, Throwable c) { sink().warn(a, b, c); }
    default boolean isErrorEnabled() { return sink().isErrorEnabled(); }
    default void error(String a) { sink().error(a); }
    default void error(String a, Object b) { sink().error(a, b); }
    default void error(String a, Object b, Object c) { sink().error(a, b, c); }
    default void error(String a, Object... b) { sink().error(a, b); }
    default void error(String a, Throwable b) { sink().error(a, b); }
    default boolean isErrorEnabled(Marker a) { return sink().isErrorEnabled(a); }
    default void error(Marker a, String b) { sink().error(a, b); }
    default void error(Marker a, String b, Object c) { sink().error(a, b, c); }
    default void error(Marker a, String b, Object c, Object d) { sink().error(a, b, c, d); }
    default void error(Marker a, String b, Object... c) { sink().error(a, b, c); }
    default void error(Marker a, String b, Throwable c) { sink().error(a, b, c); }
}
