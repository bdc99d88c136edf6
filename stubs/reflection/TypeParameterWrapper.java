// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: the reflected property of one receiver count and mutability (container and descriptor).
package reflection;

import declarations.PropertyDescriptor;

public final class TypeParameterWrapper {
    public final TypeSupplier container;
    public final PropertyDescriptor descriptor;

    public TypeParameterWrapper(TypeSupplier container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
