// Stand-in for kotlin.reflect.KClass (Kotlin stdlib) under the name the files use.
package qk;

public interface TypeRef extends kotlin.reflect.KClass<Object> {
}
