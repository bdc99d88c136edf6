// Stand-in for an R8-outlined hashCode step of the Kotlin data classes under an invented name:
// (acc + list.hashCode()) * m, like hashing.HashUtil's add* helpers.
package lists;

import java.util.List;

public final class ListHashing {
    private ListHashing() {
    }

    public static int addList(List list, int acc, int m) {
        return (acc + list.hashCode()) * m;
    }
}
