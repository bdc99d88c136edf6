// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib) under the name R8 gave it.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function2.
package kk;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, wj.d_2 {
}
