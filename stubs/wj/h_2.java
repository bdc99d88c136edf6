// Stand-in for kotlin.Lazy (Kotlin stdlib) under the name R8 gave it.
package wj;

public interface h_2 extends kotlin.Lazy<Object> {
}
