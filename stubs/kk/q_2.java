// Stand-in for kotlin.jvm.functions.Function3 (Kotlin stdlib) under the name R8 gave it.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function3.
package kk;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, wj.d_2 {
}
