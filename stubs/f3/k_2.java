// Stand-in for androidx.compose.ui.text.style.TextAlign (Jetpack Compose ui-text) under R8's name
// f3.k_2: the alignment's value as Compose numbers it (3 = Center, 5 = Start, 6 = End).
package f3;

public final class k_2 {
    public final int value;
    public k_2(int value) { this.value = value; }
    @Override public boolean equals(Object o) { return o instanceof k_2 && ((k_2) o).value == value; }
    @Override public int hashCode() { return value; }
}
