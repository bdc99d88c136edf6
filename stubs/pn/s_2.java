// Stand-in for OkHttp's RealConnectionPool under R8's name pn.s_2: it hands on to a real okhttp3.ConnectionPool
// of that many idle connections kept that long; pn.e_2.a is the address policy it is made with.
package pn;

import java.util.concurrent.TimeUnit;

public final class s_2 {
    public final okhttp3.ConnectionPool pool;
    public final kn.m settings;

    public s_2(on.d_2 taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit, e_2 policy, kn.m settings) {
        this.pool = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
        this.settings = settings;
    }
}
