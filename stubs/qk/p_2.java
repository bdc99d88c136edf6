// Stand-in for kotlin.jvm.internal.PropertyReference0 (Kotlin stdlib) under R8's name qk.p_2: a
// property reference whose get() reads the property.
package qk;

public abstract class p_2 extends kotlin.jvm.internal.PropertyReference0 {
    protected p_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
