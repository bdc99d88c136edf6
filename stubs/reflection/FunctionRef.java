// Stand-in for kotlin.reflect.KType under the invented name reflection.FunctionRef: a type reference; a real
// KType that implements it is mapped to its Java type (reflection.TypeConversions).
package reflection;

public interface FunctionRef {
}
