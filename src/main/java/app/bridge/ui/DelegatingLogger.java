/*
 * Forwards every is.a_2 logging call and query to the logger that delegate() picks at the moment
 * of the call. Setting the delegate field later therefore redirects all later calls without
 * recreating this object. delegate() checks in order: the delegate field when non-null;
 * NopLogger.INSTANCE when useNop is true; otherwise a ComponentFactory built once with this
 * logger's name and queue and kept in fallbackLogger. Identity is by name, since equals and
 * hashCode ignore every other field. hasLogMethod separately uses reflection to cache whether the
 * delegate's class offers a public log method.
 */
package app.bridge.ui;

import component.ComponentFactory;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bitcoinj.script.ScriptException;

// Forwards to the real logger once it is set; until then to a no-op logger or a recording fallback.
public final class DelegatingLogger implements is.a_2 {
    public final String name;
    public final boolean useNop;
    public final Queue queue;
    /**
     * Volatile, so a delegate set on one thread is seen by calls forwarding on other threads.
     */
    public volatile is.a_2 delegate;
    /**
     * Built by delegate() on first need and returned by later calls until a delegate is set.
     */
    public ComponentFactory fallbackLogger;
    /**
     * Null means not yet checked; after the first hasLogMethod() call it holds the cached answer.
     */
    public Boolean hasLogMethod;
    public Method logMethod;

    public DelegatingLogger(String name, LinkedBlockingQueue queue, boolean useNop) {
        this.name = name;
        this.queue = queue;
        this.useNop = useNop;
    }

    @Override
    public final void A(Object arg, String s) {
        delegate().A(arg, s);
    }

    @Override
    public final void a(String s, Object arg1, Object arg2) {
        delegate().a(s, arg1, arg2);
    }

    @Override
    public final boolean b() {
        return this.delegate().b();
    }

    @Override
    public final void c(String pattern, Object... args) {
        delegate().c(pattern, args);
    }

    @Override
    public final boolean d() {
        return this.delegate().d();
    }

    @Override
    public final void e(String pattern, Object arg1, Object arg2) {
        delegate().e(pattern, arg1, arg2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass comparison, not instanceof; a null argument returns false before name is
        // read.
        if (obj == null || obj.getClass() != DelegatingLogger.class) {
            return false;
        }
        return name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public final void error(String msg) {
        delegate().error(msg);
    }

    @Override
    public final boolean f() {
        return delegate().f();
    }

    /**
     * Reads the volatile field once into a local, so the null test and the return use the same
     * value even if another thread sets it in between. Example: with delegate null and useNop
     * false, the first call builds and caches the factory, and a second call returns that same
     * factory. Once delegate is set, calls go to it and the factory is no longer returned.
     */
    public final is.a_2 delegate() {
        is.a_2 delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        }
        if (this.useNop) {
            return NopLogger.INSTANCE;
        }
        ComponentFactory startNanos = this.fallbackLogger;
        if (startNanos == null) {
            // Links the factory back to this logger and shares this logger's name and queue.
            ComponentFactory factory = new ComponentFactory(5, false);
            factory.owner = this;
            factory.name = name;
            factory.queue = queue;
            startNanos = factory;
            this.fallbackLogger = startNanos;
        }
        return startNanos;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void h(String s, Object... s2) {
        delegate().h(s, s2);
    }

    /**
     * Matches equals, which also depends only on name.
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public final void i(String pattern, Integer severity, Object region) {
        delegate().i(pattern, severity, region);
    }

    @Override
    public final void j(String s, Object... s2) {
        delegate().j(s, s2);
    }

    @Override
    public final void k(String pattern, Throwable error) {
        delegate().k(pattern, error);
    }

    @Override
    public final void l(Object arg, String s) {
        delegate().l(arg, s);
    }

    @Override
    public final void m(String s, Object arg1, Object arg2) {
        delegate().m(s, arg1, arg2);
    }

    @Override
    public final void n(Object event, String message) {
        delegate().n(event, message);
    }

    @Override
    public final void o(String s, to.c_2 arg) {
        delegate().o(s, arg);
    }

    @Override
    public final void p(String s, Throwable throwable) {
        delegate().p(s, throwable);
    }

    @Override
    public final void q(Object arg, String s) {
        delegate().q(arg, s);
    }

    public final boolean hasLogMethod() {
        Boolean hasMethod = this.hasLogMethod;
        if (hasMethod != null) {
            return hasMethod;
        }

        // Reads the delegate field directly, not through delegate(), so it checks the real
        // delegate's class rather than a fallback. getMethod finds public methods, including
        // inherited ones.
        try {
            Method method = this.delegate.getClass().getMethod("log", new Class[]{js.a_2.class});
            this.logMethod = method;
            this.hasLogMethod = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.hasLogMethod = Boolean.FALSE;
        }

        return this.hasLogMethod;
    }

    @Override
    public final void s(Object caller, String type) {
        delegate().s(caller, type);
    }

    @Override
    public final void t(String s) {
        delegate().t(s);
    }

    @Override
    public final void u(String s, Object arg1, Object arg2) {
        this.delegate().u(s, arg1, arg2);
    }

    @Override
    public final void v(ScriptException exception) {
        delegate().v(exception);
    }

    @Override
    public final void w(String s) {
        delegate().w(s);
    }

    @Override
    public final void x(String msg) {
        delegate().x(msg);
    }

    @Override
    public final void y(String s) {
        delegate().y(s);
    }

    @Override
    public final void z(String pattern, Object... args) {
        delegate().z(pattern, args);
    }
}
