// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function2.
package app.lambdas;

public interface Function2 extends kk.p_2 {
}
