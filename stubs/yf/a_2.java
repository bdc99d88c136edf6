// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib) under the name R8 gave it in package yf
// (app.wallet5.ListIndexLambda's item builders). It extends the real function type.
package yf;

public interface a_2 extends kotlin.jvm.functions.Function1<Object, Object>, wj.d_2 {
}
