// Stand-in for kotlin-reflect's LazyJavaClassMemberScope under R8's name ml.n_2: the member scope of a class
// read from Java, made for a resolver context (c), the class descriptor that owns it, the Java class, whether
// it skips type refinement, and the scope it refines (mainScope, null for the unsubstituted one).
package ml;

public class n_2 {
    public final ac.x_2 c;
    public final i_2 ownerDescriptor;
    public final Object jClass;
    public final boolean skipRefinement;
    public final n_2 mainScope;

    public n_2(ac.x_2 c, i_2 ownerDescriptor, Object jClass, boolean skipRefinement, n_2 mainScope) {
        this.c = c;
        this.ownerDescriptor = ownerDescriptor;
        this.jClass = jClass;
        this.skipRefinement = skipRefinement;
        this.mainScope = mainScope;
    }
}
