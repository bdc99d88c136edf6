// Stand-in for an appcompat menu internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a submenu (its parent menu and item; its root is the parent's).
package menu;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final Object item;

    public SubMenuBuilder(MenuBuilder parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
