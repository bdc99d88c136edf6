// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (Kotlin stdlib) under the name R8 gave it: a
// boolean that a lambda sets and its creator reads afterwards.
package kotlin.jvm.internal;

public final class w_2 {
    public boolean element;
}
