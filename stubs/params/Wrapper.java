// Stand-in for kotlin-reflect's TypeParameterDescriptor under the invented name params.Wrapper: its type
// constructor and its default type.
package params;

public interface Wrapper {
    Object getTypeConstructor();

    types.BonusUtils getDefaultType();
}
