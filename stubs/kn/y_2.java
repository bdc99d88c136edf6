// Stand-in for OkHttp's Interceptor under R8's name kn.y_2.
package kn;

import java.io.IOException;

public interface y_2 {
    l0_2 a(b7.f_2 chain) throws IOException;
}
