// Stand-in for material3's ScaffoldDefaults.contentWindowInsets (the scaffold content's default insets)
// under the invented name layout.DefaultContentSlot.
package layout;

public final class DefaultContentSlot {
    public final androidx.compose.foundation.layout.WindowInsets insets = new androidx.compose.foundation.layout.WindowInsets("systemBars");
}
