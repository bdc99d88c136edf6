// Stand-in for a Compose visibility holder under the invented name q0.ToggleHolder: clear() drops its content, visible its state.
package q0;

public class ToggleHolder {
    public final z0.v0_2<Object> visible = new z0.v0_2<>(Boolean.FALSE);
    public Object content;

    public void clear() {
        content = null;
    }
}
