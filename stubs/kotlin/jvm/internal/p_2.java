// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (Kotlin stdlib) under the name R8 gave
// it. It extends the real class.
package kotlin.jvm.internal;

public class p_2 extends PropertyReference0Impl implements qk.i_2 {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
