// Stand-in for R8-outlined helpers under an invented name: hashListScaled is a Kotlin data class's
// hashCode step for a list field, (acc + list.hashCode()) * m (see lists.ListHashing).
package app.work;

import java.util.List;

public final class WorkHelper {
    private WorkHelper() {
    }

    public static int hashListScaled(List list, int acc, int m) {
        return (acc + list.hashCode()) * m;
    }
}
