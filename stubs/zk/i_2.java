// Stand-in for kotlin-reflect's DeclarationDescriptor as a container (what getContainingDeclaration
// answers) under R8's name zk.i_2.
package zk;

public interface i_2 extends c_2 {
}
