// Stand-in for kotlin.Function (Kotlin stdlib), the common supertype of all function types, under
// the name R8 gave it. The R8-named and invented function types of these stubs extend it.
package wj;

public interface d_2 extends kotlin.Function<Object> {
}
