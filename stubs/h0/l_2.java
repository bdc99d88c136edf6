// Stand-in for a Jetpack Compose foundation node holding a MutableInteractionSource under R8's name
// h0.l_2 (app.wallet5.ListIndexLambda kind 8): a is the source, k emits an interaction into it.
package h0;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final Source a = new Source();

    public static class Source {
        public final List<z.g_2> emitted = new ArrayList<>();

        public void k(z.g_2 interaction) {
            emitted.add(interaction);
        }
    }
}
