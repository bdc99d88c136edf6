// Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver under the invented name
// gn.ScopedResolver: resolves a type parameter of one Java owner to its index (counted from
// typeParametersIndexOffset) and hands any other one to the parent context's resolver.
package gn;

import ac.RequestBuilder;
import fl.FeeEstimate;
import ll.Resolver;
import zk.Element;

public final class ScopedResolver implements Resolver {
    public final RequestBuilder context;
    public final Element containingDeclaration;
    public final FeeEstimate owner;
    public final int typeParametersIndexOffset;

    public ScopedResolver(RequestBuilder context, Element containingDeclaration, FeeEstimate owner, int typeParametersIndexOffset) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.owner = owner;
        this.typeParametersIndexOffset = typeParametersIndexOffset;
    }

    @Override
    public Object resolve(Object typeParameter) {
        int index = owner.getTypeParameters().indexOf(typeParameter);
        if (index >= 0) return typeParametersIndexOffset + index;
        return context.resolver == null ? null : context.resolver.resolve(typeParameter);
    }
}
