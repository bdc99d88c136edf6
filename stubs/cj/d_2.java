// Stand-in for a holder of a function over an argument array under R8's name cj.d_2 (Z applies it).
package cj;

import java.util.function.Function;

public final class d_2 {
    public final Function<Object[], Object> Z;

    public d_2(Function<Object[], Object> function) {
        this.Z = function;
    }
}
