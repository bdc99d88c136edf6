// Stand-in for kotlin-reflect's TypeConstructorSubstitution.Companion under R8's name nm.d_2:
// f(constructor, arguments) = create, the substitution of a type constructor's parameters by the
// arguments at the same index. The constructor's parameters are what it answers to getParameters
// (a constructor stand-in without them has nothing to substitute).
package nm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    /** A type constructor that declares type parameters (their own type constructors). */
    public interface Parameterized {
        List<? extends k0_2> getParameters();
    }

    public q0_2 f(k0_2 constructor, List<? extends n0_2> arguments) {
        final Map<k0_2, n0_2> byParameter = new HashMap<>();
        if (constructor instanceof Parameterized) {
            List<? extends k0_2> parameters = ((Parameterized) constructor).getParameters();
            for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
                byParameter.put(parameters.get(i), arguments.get(i));
            }
        }
        return new q0_2() {
            @Override
            public n0_2 get(v_2 key) {
                return byParameter.get(key.f0());
            }
        };
    }
}
