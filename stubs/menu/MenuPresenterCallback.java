// Stand-in for an appcompat menu internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the menu presenter's callback.
package menu;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder menuBuilder);

    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);
}
