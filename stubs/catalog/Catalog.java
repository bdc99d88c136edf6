// Stand-in under the invented name catalog.Catalog for the enum class whose entries (Kotlin's
// EnumEntries) the achievement progress lambdas (p2p.ui.ValueMapper 27/28) read and drop: the tree
// names none of its constants, so the list is empty.
package catalog;

import java.util.Collections;
import java.util.List;

public final class Catalog {
    public static final List entries = Collections.emptyList();

    private Catalog() {
    }
}
