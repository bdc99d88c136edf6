// Stand-in for Jetpack Compose ui's PopupProperties under R8's name k3.z_2: whether the popup takes focus and
// is dismissed by a back press or an outside click.
package k3;

public class z_2 {
    public boolean focusable;
    public boolean dismissOnBackPress = true;
    public boolean dismissOnClickOutside = true;
}
