// Stand-in for kotlin.jvm.internal.Reflection (Kotlin stdlib) under the name R8 gave it: a = its reflection
// factory, kotlin-reflect's own (served).
package kotlin.jvm.internal;

public final class b0_2 {
    private b0_2() {
    }

    public static final ReflectionFactory a = new kotlin.reflect.jvm.internal.ReflectionFactoryImpl();
}
