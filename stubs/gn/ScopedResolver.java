// Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver under the invented name
// gn.ScopedResolver (R8's gn.o_2): resolves a type parameter of one Java owner to its index (counted from
// b, typeParametersIndexOffset) and hands any other one to the parent context's resolver. c = its context,
// d = the declaration that contains the owner, e = the owner's type parameters by position.
package gn;

import ac.RequestBuilder;
import fl.FeeEstimate;
import ll.Resolver;
import zk.Element;

import java.util.LinkedHashMap;

public final class ScopedResolver implements Resolver {
    public final RequestBuilder c;
    public final Element d;
    public final int b;
    public final LinkedHashMap<Object, Integer> e = new LinkedHashMap<>();

    public ScopedResolver(RequestBuilder context, Element containingDeclaration, FeeEstimate owner, int typeParametersIndexOffset) {
        this.c = context;
        this.d = containingDeclaration;
        this.b = typeParametersIndexOffset;
        for (Object typeParameter : owner.getTypeParameters()) {
            e.put(typeParameter, e.size());
        }
    }

    @Override
    public Object resolve(Object typeParameter) {
        Integer index = e.get(typeParameter);
        if (index != null) return b + index;
        return c.resolver == null ? null : c.resolver.resolve(typeParameter);
    }
}
