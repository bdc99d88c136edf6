// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose ui) under R8's name l1.r_2.
package l1;

public interface r_2 extends androidx.compose.ui.Modifier {
    @Override l1.o_2 then(androidx.compose.ui.Modifier other);
    default l1.o_2 i(androidx.compose.ui.Modifier other) { return then(other); }
}
