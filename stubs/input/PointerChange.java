// Stand-in for Jetpack Compose ui's PointerInputChange under the invented name input.PointerChange: a
// pointer's id and whether it is down.
package input;

public final class PointerChange {
    public final long id;
    public final boolean down;

    public PointerChange(long id, boolean down) {
        this.id = id;
        this.down = down;
    }
}
