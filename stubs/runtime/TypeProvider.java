// Stand-in for Kotlin's Function0 as kotlin-reflect's KTypeImpl holds it (computeJavaType) under the invented
// name runtime.TypeProvider: invoke() gives the Java type, or null.
package runtime;

public interface TypeProvider {
    Object invoke();
}
