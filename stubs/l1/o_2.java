// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose ui) under R8's name l1.o_2
// (Modifier.Companion; a = the empty modifier): the one modifier chain class, which also carries
// R8's l1.r_2 and the invented names for Modifier.
package l1;

import java.util.Collections;
import java.util.List;

public class o_2 implements androidx.compose.ui.Modifier, r_2,
        app.ui.ModifierCompanion, app.ui.layout.ModifierCompanion, l1.ModifierCompanion, modifier.ModifierCompanion, modifiers.ModifierCompanion, ui.ModifierCompanion, modifier.Modifier2, modifiers.Modifier2, ui.Modifier2, modifier.ModifierRoot, ui.ModifierRoot, l1.Modifier, modifiers.Modifier, app.ui.Modifier, l1.EmptyModifier, modifier.EmptyModifier, ui.EmptyModifier, l1.BaseModifier {
    public static final o_2 a = new o_2();
    public final List<Object> elements;

    public o_2() { this.elements = Collections.emptyList(); }
    @SuppressWarnings("unchecked")
    public o_2(List<?> elements) { this.elements = Collections.unmodifiableList((List<Object>) elements); }

    @Override public o_2 then(androidx.compose.ui.Modifier other) { return composestub.Mods.chain(this, other); }
    public o_2 c(androidx.compose.ui.Modifier other) { return then(other); }
    public o_2 i(androidx.compose.ui.Modifier other) { return then(other); }
    @Override public String toString() { return "Modifier" + elements; }
}
