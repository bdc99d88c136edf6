// Stand-in for kotlin-reflect's DFS.Neighbors under R8's name zk.g0_2: m(node) = the node's neighbours.
package zk;

public interface g0_2 {
    Iterable m(Object current);
}
