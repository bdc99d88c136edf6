// Stand-in for kotlin-reflect's DFS.Neighbors under R8's name zk.g0_2: m(node) = the node's neighbours;
// E0 = SourceElement.NO_SOURCE.
package zk;

public interface g0_2 {
    /** Second role under the same name: kotlin-reflect's SourceElement.NO_SOURCE. */
    Object E0 = new Object() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    Iterable m(Object current);
}
