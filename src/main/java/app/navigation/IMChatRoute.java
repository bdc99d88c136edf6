/*
 * Declares the singleton chat route under the social nav label. Its path template holds five
 * placeholders in this order: conversationId, groupId, userId, title and convType.
 */
package app.navigation;

import app.chat.ChatActionSpecs;
import app.dapp.DappScreenFactory;
import com.probe.phone.R;

public final class IMChatRoute extends NavRoute {
    public static final IMChatRoute INSTANCE = new IMChatRoute("im_chat/{conversationId}/{groupId}/{userId}/{title}/{convType}", R.string.nav_social, ChatActionSpecs.getChatStartIcon(), DappScreenFactory.getChatEndIcon());

    /**
     * Every IMChatRoute equals every other, so the constant hashCode below stays consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IMChatRoute;
    }

    @Override
    public int hashCode() {
        return 1245977551;
    }

    @Override
    public String toString() {
        return "IMChat";
    }

    public IMChatRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
