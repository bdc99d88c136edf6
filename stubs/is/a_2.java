// Stand-in for slf4j's Logger under R8's name is.a_2: the logging calls as R8 renamed them
// (level checks b/d/f, messages with one or two arguments, varargs, a throwable or a marker); it is a
// logging.LogSink, the same Logger under the name app.core.TypedHolder uses.
package is;

public interface a_2 extends logging.LogSink {
    String getName();

    boolean b();

    boolean d();

    boolean f();

    void A(Object arg, String s);

    void a(String s, Object arg1, Object arg2);

    void c(String s, Object... args);

    void e(String s, Object arg1, Object arg2);

    void error(String s);

    void h(String s, Object... args);

    void i(String s, Integer number, Object arg);

    void j(String s, Object... args);

    void k(String s, Throwable throwable);

    void l(Object arg, String s);

    void m(String s, Object arg1, Object arg2);

    void n(Object arg, String s);

    void o(String s, to.c_2 marker);

    void p(String s, Throwable throwable);

    void q(Object arg, String s);

    void s(Object arg, String s);

    void t(String s);

    void u(String s, Object arg1, Object arg2);

    void v(org.bitcoinj.script.ScriptException exception);

    void w(String s);

    void x(String s);

    void y(String s);

    void z(String s, Object... args);
}
