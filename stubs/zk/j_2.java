// Stand-in for kotlin-reflect's annotated DeclarationDescriptor (what a Java type parameter resolver's type
// parameters are declared in) under R8's name zk.j_2: its annotations.
package zk;

public interface j_2 {
    al.i_2 getAnnotations();
}
