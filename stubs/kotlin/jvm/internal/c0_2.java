// Stand-in for kotlin.jvm.internal.ReflectionFactory (Kotlin stdlib) under the name R8 gave it. It
// extends the real class; e is property0.
package kotlin.jvm.internal;

public class c0_2 extends ReflectionFactory {
    public qk.i_2 e(p_2 reference) {
        return (qk.i_2) property0(reference);
    }
}
