// Stand-in for a library item that carries its position in a list (invented name; nothing in the
// tree builds one); FieldComparator kind 23 orders these by position.
package positions;

public class PositionedItem {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
