/*
 * Builds one function object whose behavior caseId fixes at construction; invoke casts its input
 * to the type that case expects and returns something derived from it. Many cases return an
 * identifier or text field of a chat, wallet, group or permission object, or a key built from
 * several fields. Some cases call the given l_2 with a fixed name string and return z_2.a, and
 * others return the input itself or a null test. OptionalNamespaceDao uses case 1 after each
 * insert. An input of the wrong type for its case throws ClassCastException.
 */
package app.session.store;

import app.core.StringUtils;

import app.wallet.AbstractWalletTask;
import app.wallet.ChainType;
import app.wallet.LegacyBalance;

import d2.k_2;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;
import java.util.Locale;

import kk.l_2;

import org.callavia.phoneos.openclaw.vision.ActionExecutionResult;
import org.callavia.phoneos.wallet.PortfolioToken;

import app.chat2.Status;

import app.chat.model.FriendInfo;

import app.chat.model.GroupMember;

import wj.z_2;

import app.wallet4.ActivityItem;
import app.wallet4.FriendItem;
import app.wallet4.ChatMessage2;
import app.wallet4.ChatMessageUi;
import app.wallet4.FriendRequest;

import xj.p_2;

import app.group.NftItem;

import t.d0_2;

public final class FieldMapper implements l_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int caseId;

    public FieldMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseId) {
            case 0:
            case 1:
                l_2 listener = (l_2) input;
                // The getClass() calls act as null checks and throw NullPointerException before a
                // null input is used.
                listener.getClass();
                // Passes this table name to the listener; cases 23, 24 and the default do the same
                // with other names.
                listener.invoke("OptionalNamespaceDao");
                return z_2.a;
            case 2:
                ChatMessage2 msg = (ChatMessage2) input;
                msg.getClass();
                return msg.id;
            case 3:
                AbstractWalletTask process = (AbstractWalletTask) input;
                process.getClass();
                throw null;
            case 4:
                ChatMessageUi msg1 = (ChatMessageUi) input;
                msg1.getClass();
                return msg1.id;
            case 5:
                String address = (String) input;
                address.getClass();
                return address;
            case 6:
                ActionExecutionResult r = (ActionExecutionResult) input;
                // Prefixes two spaces and a check or cross mark, so a failed result with message
                // timeout yields two spaces, the cross mark, a space, then timeout.
                return StringUtils.concat(r.getSuccess() ? "  \u2713 " : "  \u2717 ", r.getMessage());
            case 7:
                FriendItem item = (FriendItem) input;
                item.getClass();
                return item.address;
            case 8:
                FriendRequest item1 = (FriendRequest) input;
                item1.getClass();
                // Joins the address and the boolean, so abc with isSent true gives abctrue, which
                // keeps sent and received requests for one address apart.
                return item1.address + item1.isSent;
            case 9:
                k_2.r(input);
                throw null;
            case 10:
                throw d0_2.m(input);
            case 11:
                GroupMember i = (GroupMember) input;
                i.getClass();
                return i.getUserID();
            case 12:
                Message i1 = (Message) input;
                i1.getClass();
                Object clientMsgID = i1.getClientMsgID();
                // A message without a client id falls back to its hash code, so a null id, hash 42
                // and createTime 1000 give 42_1000.
                if (clientMsgID == null) {
                    clientMsgID = Integer.valueOf(i1.hashCode());
                }
                long createTime = i1.getCreateTime();
                return clientMsgID + "_" + createTime;
            case 13:
                List v = (List) input;
                v.getClass();
                return z_2.a;
            case 14:
                PortfolioToken item2 = (PortfolioToken) input;
                item2.getClass();
                return item2.getSymbol();
            case 15:
                LegacyBalance item3 = (LegacyBalance) input;
                item3.getClass();
                ChainType chainType = item3.chain;
                String symbol = item3.symbol;
                // Joins chain and symbol, so a chain that prints as X with symbol Y gives
                // sweep-X-Y.
                return "sweep-" + chainType + "-" + symbol;
            case 16:
                ActivityItem i2 = (ActivityItem) input;
                i2.getClass();
                return i2.hash;
            case 17:
                List items = (List) input;
                items.getClass();
                // Returns the id of the NftItem that p_2.X returns for the list.
                return ((NftItem) p_2.X(items)).id;
            case 18:
                Status s = (Status) input;
                s.getClass();
                return s.getId();
            case 19:
                Enum<?> permission = (Enum<?>) input;
                permission.getClass();
                String name = permission.name();
                // Locale.ROOT keeps the case mapping independent of the device locale.
                Locale locale = Locale.ROOT;
                name = name.toLowerCase(locale);
                name.getClass();
                // Upper-cases the first letter of the lower-cased name, so READ_CONTACTS becomes
                // Read_contacts; the length check guards charAt against an empty name.
                if (name.length() > 0) {
                    String substring = String.valueOf(name.charAt(0));
                    substring.getClass();
                    String upperCase = substring.toUpperCase(locale);
                    upperCase.getClass();
                    String substring2 = name.substring(1);
                    name = upperCase + substring2;
                }
                return name;
            case 20:
                ConversationInfo i3 = (ConversationInfo) input;
                i3.getClass();
                String str = i3.getConversationID();
                // Throws NullPointerException if the conversation has no id.
                str.getClass();
                return str;
            case 21:
                FriendInfo i4 = (FriendInfo) input;
                i4.getClass();
                return i4.getUserID();
            case 22:
                String str1 = (String) input;
                str1.getClass();
                return z_2.a;
            case 23:
            case 24:
                l_2 listener1 = (l_2) input;
                listener1.getClass();
                listener1.invoke("ProposalDao");
                return z_2.a;
            case 25:
                kotlin.sequences.Sequence i5 = (kotlin.sequences.Sequence) input;
                i5.getClass();
                return i5.iterator();
            case 26:
                // Identity mapping that returns the input unchanged, null included.
                return input;
            case 27:
                // Maps the input to true exactly when it is null.
                return Boolean.valueOf(input == null);
            case 28:
                String str2 = (String) input;
                str2.getClass();
                return str2;
            default:
                l_2 listener2 = (l_2) input;
                listener2.getClass();
                listener2.invoke("ProposalNamespaceDao");
                return z_2.a;
        }
    }
}
