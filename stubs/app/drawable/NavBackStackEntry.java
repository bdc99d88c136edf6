// Stand-in for an appcompat menu presenter R8 merged into app.drawable.ObjectHolder, under the name the file uses unqualified: its menu and its callback.
package app.drawable;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class NavBackStackEntry {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
}
