// Stand-in for kotlin-reflect's Visibility under R8's name n.a_2: holds the real one.
package n;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public class a_2 {
    public final Visibility real;

    public a_2(Visibility real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
