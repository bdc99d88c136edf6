// Stand-in for kotlin-reflect's KotlinType under the invented name types.KotlinType (also the type app.drawable.ObjectHolder's
// visitor checks non-null): its constructor (parameters, declaration), its arguments, and unwrap (the type itself when it is an
// UnwrappedType, else a simple type of the same constructor and arguments).
package types;

import java.util.Collections;
import java.util.List;

public class KotlinType {
    private final TypeKinds.Constructor constructor;
    private final List<TypeKinds.Projection> arguments;

    public KotlinType() {
        this(new TypeKinds.Constructor(Collections.emptyList(), null), Collections.emptyList());
    }

    public KotlinType(TypeKinds.Constructor constructor, List<TypeKinds.Projection> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    public TypeKinds.Constructor getConstructor() {
        return constructor;
    }

    public List<TypeKinds.Projection> getArguments() {
        return arguments;
    }

    public UnwrappedType unwrap() {
        return this instanceof UnwrappedType ? (UnwrappedType) this : new SimpleType(constructor, arguments);
    }
}
