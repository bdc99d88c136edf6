// Stand-in for kotlin-reflect's DeclarationDescriptor (the declaration a Java resolver context is
// scoped to) under the invented name zk.Element.
package zk;

public interface Element {
}
