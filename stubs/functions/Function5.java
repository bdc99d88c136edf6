// Stand-in for kotlin.jvm.functions.Function5 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function5.
package functions;

public interface Function5 extends kk.s_2 {
}
