// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (Kotlin stdlib) under the name R8 gave it: the
// shared mutable value is kept in the field R8 named W.
package kotlin.jvm.internal;

public final class a0_2 {
    public Object W;
}
