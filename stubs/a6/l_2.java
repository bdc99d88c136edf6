// Stand-in for OkHttp's ConnectionPool under R8's name a6.l_2: idle connections kept and for how long, handing on to
// the real okhttp3.ConnectionPool.
package a6;

import java.util.concurrent.TimeUnit;

public class l_2 {
    public final okhttp3.ConnectionPool real;

    public l_2(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        real = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
