// Stand-in for kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the invented
// name descriptors.PlaceholderMessage: a class with its declared type parameters (params.Wrapper each).
package descriptors;

public interface PlaceholderMessage {
    java.util.List getTypeParameters();
}
