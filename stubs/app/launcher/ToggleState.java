// Stand-in for a Compose registration under the invented name app.launcher.ToggleState: remove() takes it out of its owner.
package app.launcher;

public class ToggleState {
    public final java.util.Collection<Object> owner;

    public ToggleState(java.util.Collection<Object> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
