// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function0.
package app.lambdas;

public interface ClickAction extends kk.a_2 {
}
