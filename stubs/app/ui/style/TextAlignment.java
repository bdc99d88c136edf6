// Stand-in for androidx.compose.ui.text.style.TextAlign (Jetpack Compose ui-text) under the invented
// name app.ui.style.TextAlignment: the alignment's value as Compose numbers it (3 = Center).
package app.ui.style;

public final class TextAlignment {
    public final int value;
    public TextAlignment(int value) { this.value = value; }
    @Override public boolean equals(Object o) { return o instanceof TextAlignment && ((TextAlignment) o).value == value; }
    @Override public int hashCode() { return value; }
}
