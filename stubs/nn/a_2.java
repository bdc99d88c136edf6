// Stand-in for an interceptor under R8's name nn.a_2 (class-merge tags 1 and 2). Its callers show no
// work of its own, so it passes each request on unchanged.
package nn;

import java.io.IOException;

public class a_2 implements kn.y_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public kn.l0_2 a(b7.f_2 chain) throws IOException {
        return chain.f(chain.i);
    }
}
