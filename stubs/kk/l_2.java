// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib) under the name R8 gave it.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function1.
package kk;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, wj.d_2 {
}
