// Stand-in for slf4j's EventRecordingLogger under the invented name the files use: until a substitute
// logger gets its real delegate, every call on it is recorded (js.a_2 events) into the shared queue;
// it answers every level check with true, so nothing is dropped. The int and boolean are the merged
// constructor's tags.
package component;

import java.util.Queue;

public final class ComponentFactory implements is.a_2 {
    public Object owner;
    public String name;
    public Queue queue;

    /**
     * Both arguments are ignored and no field is set here, so owner, name and queue hold only what
     * is assigned to them directly.
     */
    public ComponentFactory(int kind, boolean tag) {
    }

    /**
     * Each event keeps only the message, arguments and throwable, unlike slf4j's
     * SubstituteLoggingEvent, which also records the level, marker, logger name, thread name and
     * time.
     */
    private static final class Event implements js.a_2 {
        final String message;
        final Object[] args;
        final Throwable throwable;

        Event(String message, Object[] args, Throwable throwable) {
            this.message = message;
            this.args = args;
            this.throwable = throwable;
        }
    }

    @SuppressWarnings("unchecked")
    private void record(String message, Object[] args, Throwable throwable) {
        queue.add(new Event(message, args, throwable));
    }

    @Override public String getName() { return name; }
    @Override public boolean b() { return true; }
    @Override public boolean d() { return true; }
    @Override public boolean f() { return true; }
    @Override public void A(Object arg, String s) { record(s, new Object[]{arg}, null); }
    @Override public void a(String s, Object arg1, Object arg2) { record(s, new Object[]{arg1, arg2}, null); }
    @Override public void c(String s, Object... args) { record(s, args, null); }
    @Override public void e(String s, Object arg1, Object arg2) { record(s, new Object[]{arg1, arg2}, null); }
    @Override public void error(String s) { record(s, null, null); }
    @Override public void h(String s, Object... args) { record(s, args, null); }
    @Override public void i(String s, Integer number, Object arg) { record(s, new Object[]{number, arg}, null); }
    @Override public void j(String s, Object... args) { record(s, args, null); }
    @Override public void k(String s, Throwable throwable) { record(s, null, throwable); }
    @Override public void l(Object arg, String s) { record(s, new Object[]{arg}, null); }
    @Override public void m(String s, Object arg1, Object arg2) { record(s, new Object[]{arg1, arg2}, null); }
    @Override public void n(Object arg, String s) { record(s, new Object[]{arg}, null); }
    @Override public void o(String s, to.c_2 marker) { record(s, new Object[]{marker}, null); }
    @Override public void p(String s, Throwable throwable) { record(s, null, throwable); }
    @Override public void q(Object arg, String s) { record(s, new Object[]{arg}, null); }
    @Override public void s(Object arg, String s) { record(s, new Object[]{arg}, null); }
    @Override public void t(String s) { record(s, null, null); }
    @Override public void u(String s, Object arg1, Object arg2) { record(s, new Object[]{arg1, arg2}, null); }
    @Override public void v(org.bitcoinj.script.ScriptException exception) { record(String.valueOf(exception.getMessage()), null, exception); }
    @Override public void w(String s) { record(s, null, null); }
    @Override public void x(String s) { record(s, null, null); }
    @Override public void y(String s) { record(s, null, null); }
    @Override public void z(String s, Object... args) { record(s, args, null); }
}
