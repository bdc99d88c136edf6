// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser under R8's name a6.s_2 (R8 merged it into a
// package of other helpers): n(parameter, attributes) = getErasedUpperBound, memoized over the function its
// maker hands in (R8's lambda class of the erasure, made over this eraser); m(attributes) = getDefaultType
// (the attributes' default type, else an error type); x(substitutor, upperBounds, attributes) =
// substituteErasedUpperBounds, the bounds with the erased parameters substituted (a Bounds set: W is its
// backing map, as kotlin's SetBuilder keeps it).
package a6;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    public static final class Bounds extends AbstractSet<nm.v_2> {
        public final LinkedHashMap<nm.v_2, Boolean> W = new LinkedHashMap<>();

        @Override
        public boolean add(nm.v_2 type) {
            return W.put(type, Boolean.TRUE) == null;
        }

        @Override
        public Iterator<nm.v_2> iterator() {
            return W.keySet().iterator();
        }

        @Override
        public int size() {
            return W.size();
        }
    }

    private final Function1<Object, ?> erasure;
    private final Map<nm.m0_2, nm.v_2> erased = new HashMap<>();

    public s_2(Function1<? super s_2, ? extends Function1<Object, ?>> erasureOf) {
        this.erasure = erasureOf.invoke(this);
    }

    public nm.v_2 n(zk.j0_2 parameter, nl.a_2 attributes) {
        nm.m0_2 key = new nm.m0_2(parameter, attributes);
        nm.v_2 bound = erased.get(key);
        if (bound == null) {
            bound = (nm.v_2) erasure.invoke(key);
            erased.put(key, bound);
        }
        return bound;
    }

    public nm.v_2 m(nl.a_2 attributes) {
        if (attributes.defaultType != null) {
            return attributes.defaultType;
        }
        nm.k0_2 error = new nm.k0_2() {
            @Override
            public zk.f_2 f() {
                return null;
            }

            @Override
            public java.util.Collection g() {
                return java.util.Collections.emptyList();
            }

            @Override
            public String toString() {
                return "Can't compute erased upper bound";
            }
        };
        return nm.c_2.s(null, java.util.Collections.emptyList(), nm.h0_2.Z, error, false);
    }

    public Bounds x(nm.t0 substitutor, List<? extends nm.v_2> upperBounds, nl.a_2 attributes) {
        Bounds bounds = new Bounds();
        for (nm.v_2 bound : upperBounds) {
            zk.f_2 declaration = bound.f0().f();
            if (declaration instanceof zk.j0_2) {
                Set<?> visited = attributes.e;
                if (visited != null && visited.contains(declaration)) {
                    bounds.add(m(attributes));
                } else {
                    bounds.addAll(x(substitutor, ((zk.j0_2) declaration).getUpperBounds(), attributes));
                }
            } else {
                bounds.add(substitutor.f(1, bound));
            }
        }
        return bounds;
    }
}
