// Stand-in for kotlin-reflect's DeclarationDescriptor / CallableMemberDescriptor under R8's name zk.c_2:
// getName, getOriginal, f_3() = getContainingDeclaration, getOverriddenDescriptors (empty for a
// declaration that overrides nothing), u() = getValueParameters (none for a declaration that takes none).
package zk;

import java.util.Collection;

public interface c_2 {
    xl.f_2 getName();

    c_2 getOriginal();

    i_2 f_3();

    Collection<? extends c_2> getOverriddenDescriptors();

    default java.util.List<?> u() {
        return java.util.Collections.emptyList();
    }
}
