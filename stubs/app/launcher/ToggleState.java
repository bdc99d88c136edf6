// Stand-in for a Compose registration under the invented name app.launcher.ToggleState: remove() takes it out of its owner.
// R8 merged a checkable toggle's state into the same name (checked, locked, listener, callback).
package app.launcher;

public class ToggleState {
    public final java.util.Collection<Object> owner;
    /** The checkable side R8 merged here (app.chat2's applyStrictly): checked, locked, who hears an uncheck, and what runs on every set. */
    public boolean checked;
    public boolean locked;
    public Listener listener;
    public kotlin.jvm.functions.Function0<?> callback;

    public interface Listener {
        void notifyChanged();
    }

    public ToggleState(java.util.Collection<Object> owner) {
        this.owner = owner;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
