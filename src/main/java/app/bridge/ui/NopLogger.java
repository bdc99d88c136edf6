/*
 * Provides a logger that drops everything: each void method of the is.a_2 interface has an empty
 * body, and the queries b, d and f each return false. DelegatingLogger hands out the shared
 * INSTANCE from delegate() when no delegate is set and useNop is true. getName gives the fixed
 * name NOP, and the class is Serializable.
 */
package app.bridge.ui;

import java.io.Serializable;

import org.bitcoinj.script.ScriptException;

public final class NopLogger implements is.a_2, Serializable {
    /**
     * The class holds no fields, so this one shared instance serves every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void A(Object arg, String s) {
    }

    @Override
    public final void a(String s2, Object arg1, Object arg2) {
    }

    @Override
    public final boolean b() {
        // Returns false, as do d and f, so no query on this logger ever reports true.
        return false;
    }

    @Override
    public final void c(String s, Object... s2) {
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void e(String s2, Object arg1, Object arg2) {
    }

    @Override
    public final void error(String s) {
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void h(String s, Object... s2) {
    }

    @Override
    public final void i(String s, Integer number, Object arg) {
    }

    @Override
    public final void j(String s, Object... s2) {
    }

    @Override
    public final void k(String s, Throwable throwable) {
    }

    @Override
    public final void l(Object arg, String s) {
    }

    @Override
    public final void m(String s, Object arg1, Object arg2) {
    }

    @Override
    public final void n(Object arg, String s) {
    }

    @Override
    public final void o(String s, to.c_2 arg) {
    }

    @Override
    public final void p(String s, Throwable throwable) {
    }

    @Override
    public final void q(Object arg, String s) {
    }

    @Override
    public final void s(Object arg, String s) {
    }

    @Override
    public final void t(String s) {
    }

    @Override
    public final String toString() {
        // Yields the fully qualified class name followed by (NOP), for example
        // app.bridge.ui.NopLogger(NOP).
        return NopLogger.class.getName().concat("(NOP)");
    }

    @Override
    public final void u(String s2, Object arg1, Object arg2) {
    }

    @Override
    public final void v(ScriptException exception) {
    }

    @Override
    public final void w(String s) {
    }

    @Override
    public final void x(String s) {
    }

    @Override
    public final void y(String s) {
    }

    @Override
    public final void z(String s, Object... s2) {
    }
}
