// Stand-in for kotlin-reflect's TypeParameterResolver (a lazy Java resolver context's resolver of
// type parameters) under the invented name ll.Resolver; resolve gives the descriptor of a type
// parameter, or null when this resolver does not know it.
package ll;

public interface Resolver {
    Object resolve(Object typeParameter);
}
