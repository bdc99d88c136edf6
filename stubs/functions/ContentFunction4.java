// Stand-in for kotlin.jvm.functions.Function4 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function4.
package functions;

public interface ContentFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, wj.d_2 {
}
