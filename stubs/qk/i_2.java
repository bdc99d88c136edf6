// Stand-in for kotlin.reflect.KProperty0 (Kotlin stdlib) under the name R8 gave it.
package qk;

public interface i_2 extends kotlin.reflect.KProperty0 {
}
