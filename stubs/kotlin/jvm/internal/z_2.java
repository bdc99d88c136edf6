// Stand-in for kotlin.jvm.internal.Ref.LongRef (Kotlin stdlib) under the name R8 gave it: a shared
// mutable long (the drag's packed offset) kept in the field R8 named W.
package kotlin.jvm.internal;

public final class z_2 {
    public long W;
}
