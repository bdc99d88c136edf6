// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function1.
package app.functions;

public interface Function1 extends kk.l_2 {
}
