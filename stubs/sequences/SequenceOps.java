// Stand-in for kotlin.sequences.SequencesKt (Kotlin stdlib) under the name the files use.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence filter(Sequence source, Function1 predicate) {
        return SequencesKt.filter(source, predicate);
    }

    public static Object firstOrNull(Sequence source) {
        return SequencesKt.firstOrNull(source);
    }
}
