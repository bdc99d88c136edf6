// Stand-in for kotlin.jvm.functions.Function4 (Kotlin stdlib) under the name R8 gave it.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function4.
package kk;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
