// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib) under the name R8 gave it.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function0.
package kk;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, wj.d_2 {
}
