/*
 * Defines the one shared chat route ("chat"), with the chat title string and a chat icon pair
 * passed to NavRoute.
 */
package app.navigation;

import com.probe.phone.R;

import app.chat.ChatActionSpecs;
import app.dapp.DappScreenFactory;

public final class ChatRoute extends NavRoute {
    public static final ChatRoute INSTANCE = new ChatRoute("chat", R.string.nav_chat, ChatActionSpecs.getChatIcon(), DappScreenFactory.getChatIcon());

    /**
     * Equality is by type only; the constant hashCode agrees with it for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChatRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1543042411;
    }

    @Override
    public final String toString() {
        return "Chat";
    }

    public ChatRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
