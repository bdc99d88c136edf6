// Stand-in for kotlin-reflect's class descriptor under R8's name cl.x_2: g() = getConstructors; E0 =
// initialize (a function descriptor's receivers, parameters, return type, modality and visibility; cl.s0 keeps them).
package cl;

import java.util.Collection;

public interface x_2 {
    Collection<?> g();

    default x_2 E0(Object extensionReceiver, Object dispatchReceiver, java.util.List<?> contextReceivers, java.util.List<?> typeParameters,
                   java.util.List<?> valueParameters, Object returnType, int modality, Object visibility) {
        return this;
    }
}
