// Stand-in for kotlin-reflect's TypeParameterDescriptor under the invented name types.Wrapper: its index and
// the declaration that holds it.
package types;

public interface Wrapper {
    int getIndex();

    Object getContainingDeclaration();
}
