// Stand-in for kotlin-reflect's KTypeImpl under the invented name runtime.TypeParameterAdapter: a type
// reference with the provider of its Java type (null when it has none).
package runtime;

public abstract class TypeParameterAdapter implements reflection.FunctionRef {
    public TypeProvider computeJavaType;
}
