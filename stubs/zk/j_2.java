// Stand-in for kotlin-reflect's DeclarationDescriptor (what a Java type parameter resolver's type parameters are
// declared in) under R8's name zk.j_2: Annotated (zk.e_2), its annotations.
package zk;

public interface j_2 extends e_2 {
}
