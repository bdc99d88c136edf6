// Stand-in for an appcompat menu internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a menu (its root menu; close).
// app.compose.internal.MultiCaseLambda (case 6) gives the same name to foundation's context menu scope: it is a menu.MenuScope.
package menu;

public class MenuBuilder extends MenuScope {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
