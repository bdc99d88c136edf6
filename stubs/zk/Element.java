// Stand-in for kotlin-reflect's DeclarationDescriptor (the declaration a Java resolver context is
// scoped to) under the invented name zk.Element; R8's zk.j_2 (its annotations) is the same declaration.
package zk;

public interface Element extends j_2 {
}
