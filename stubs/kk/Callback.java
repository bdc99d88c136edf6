// Stand-in for kotlin.jvm.functions.Function5 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function5.
package kk;

public interface Callback extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, wj.d_2 {
}
