// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: the reflected function of a substitution descriptor.
package reflection;

import descriptors.Substitution;

public final class SubstitutionHolder {
    public final TypeSupplier container;
    public final Substitution descriptor;

    public SubstitutionHolder(TypeSupplier container, Substitution descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
