// Stand-in for kotlin.jvm.functions.Function3 (Kotlin stdlib) under the name the files use.
// It extends the real function type, so an instance passes wherever Kotlin expects a Function3.
package kk;

public interface Function3 extends kk.q_2 {
}
