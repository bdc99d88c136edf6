// Stand-in for kotlin-reflect's UtilKt.asKPropertyImpl / asKFunctionImpl under the invented name
// runtime.ClickHandler, handing on to the real kotlin-reflect (ReflectJvmMapping): a property reference
// that is a KProperty gets its Java field, a function reference that is a KFunction its Java method or
// constructor; anything else gives null.
package runtime;

import java.lang.reflect.Member;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;

public final class ClickHandler {
    private ClickHandler() {
    }

    public static FallbackProposalLogger asPropertyImpl(reflection.PropertyHandle property) {
        if (!(property instanceof KProperty)) return null;
        return new FallbackProposalLogger(new values.LazyValue(() -> ReflectJvmMapping.getJavaField((KProperty<?>) property)));
    }

    public static CallableImpl asFunctionImpl(reflection.AgentChat function) {
        if (!(function instanceof KFunction)) return null;
        KFunction<?> real = (KFunction<?>) function;
        return new CallableImpl(() -> {
            Member method = ReflectJvmMapping.getJavaMethod(real);
            return method != null ? method : ReflectJvmMapping.getJavaConstructor(real);
        });
    }
}
