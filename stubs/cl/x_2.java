// Stand-in for kotlin-reflect's class descriptor under R8's name cl.x_2: g() = getConstructors.
package cl;

import java.util.Collection;

public interface x_2 {
    Collection<?> g();
}
