// Stand-in for an appcompat menu internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a menu (its root menu; close).
package menu;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
