/*
 * Holds many unrelated orderings in one Comparator, and kind, fixed at construction, picks the
 * ordering. compare casts both operands to the type its kind expects, so a kind used on other
 * element types throws ClassCastException. Most branches pass one field from each side to
 * n7.d_2.n. Branches that pass obj2's field first give the reverse order of those that pass obj's
 * field first. AnnouncementFetcher sorts with kind 0 on publishAt.
 */
package announcement;

import app.audio.publish.PlaceholderMessage;

import app.chart.PricePoint;

import app.chat.model.AgentInfo;
import app.chat.model.GroupMember;

import app.swap.ArbitrageOpportunity;

import app.ui.RealHolding;
import app.ui.TeamMember;

import app.wallet.Utxo;

import app.wallet2.RankedEntry;

import app.wallet4.FriendItem;

import io.openim.android.sdk.models.ConversationInfo;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

import ordering.IndexedEntry;

import org.callavia.phoneos.exchange.model.OrderBookLevel;
import org.callavia.phoneos.exchange.model.SymbolConfig;
import org.callavia.phoneos.exchange.model.TransactionRecord;
import org.callavia.phoneos.exchange.model.UserAsset;

import positions.PositionedItem;

import scoring.ScoredItem;

import tk.r0;

// One comparator for many sort orders; kind selects which one.
public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 comes first here and in kinds 1, 2, 7, 12, 13, 15 to 22, 27 and the
                // default, which reverses their order relative to kinds like 3 or 10.
                return n7.d_2.n(((SystemAnnouncement) obj2).getPublishAt(), ((SystemAnnouncement) obj).getPublishAt());
            case 1:
                return n7.d_2.n(((SystemAnnouncement) obj2).getLevel(), ((SystemAnnouncement) obj).getLevel());
            case 2:
                return n7.d_2.n(((Utxo) obj2).valueSat, ((Utxo) obj).valueSat);
            case 3:
                return n7.d_2.n(((RankedEntry) obj).rank, ((RankedEntry) obj2).rank);
            case 4:
                PlaceholderMessage placeholderMessage = (PlaceholderMessage) obj;
                // Reads the tracked property at index 2 of delegatedProperties from each message
                // as a Number and compares the float values.
                return n7.d_2.n(Float.valueOf(((Number) placeholderMessage.tracker.readTracked(PlaceholderMessage.delegatedProperties[2])).floatValue()), Float.valueOf(((Number) ((PlaceholderMessage) obj2).tracker.readTracked(PlaceholderMessage.delegatedProperties[2])).floatValue()));
            case 5:
                Method method = (Method) obj;
                Method method2 = (Method) obj2;
                // Names decide first. On a tie, identical return types give 0, and a method whose
                // return type is a supertype of the other's sorts first. For example, one
                // returning Object comes before one returning String. Unrelated return types fall
                // through with compareTo still 0, so they count as equal.
                int compareTo = method.getName().compareTo(method2.getName());
                if (compareTo == 0) {
                    Class<?> returnType = method.getReturnType();
                    Class<?> returnType2 = method2.getReturnType();
                    if (returnType.equals(returnType2)) {
                        return 0;
                    }
                    if (returnType.isAssignableFrom(returnType2)) {
                        return -1;
                    }
                    if (returnType2.isAssignableFrom(returnType)) {
                        return 1;
                    }
                }
                return compareTo;
            case 6:
                return n7.d_2.n(((OrderBookLevel) obj).getPrice(), ((OrderBookLevel) obj2).getPrice());
            case 7:
                // Kinds 6 and 8 give the same order on price and kind 7 gives the reverse.
                return n7.d_2.n(((OrderBookLevel) obj2).getPrice(), ((OrderBookLevel) obj).getPrice());
            case 8:
                return n7.d_2.n(((OrderBookLevel) obj).getPrice(), ((OrderBookLevel) obj2).getPrice());
            case 9:
                SymbolConfig symbolConfig = (SymbolConfig) obj;
                Integer sortNum = symbolConfig.getSortNum();
                // A missing sortNum becomes Integer.MAX_VALUE, so configs without one compare as
                // larger than any config that sets one.
                if (sortNum == null) {
                    sortNum = Integer.MAX_VALUE;
                }
                Integer num = sortNum;
                Integer sortNum2 = ((SymbolConfig) obj2).getSortNum();
                if (sortNum2 == null) {
                    sortNum2 = Integer.MAX_VALUE;
                }
                return n7.d_2.n(num, sortNum2);
            case 10:
                return n7.d_2.n(((PricePoint) obj).timestamp, ((PricePoint) obj2).timestamp);
            case 11:
                return n7.d_2.n(((IndexedEntry) obj).index, ((IndexedEntry) obj2).index);
            case 12:
                return n7.d_2.n(((TransactionRecord) obj2).getCreateTime(), ((TransactionRecord) obj).getCreateTime());
            case 13:
                return n7.d_2.n(((ArbitrageOpportunity) obj2).profitBps, ((ArbitrageOpportunity) obj).profitBps);
            case 14:
                // Keys must be Strings holding integers, so "9" and "10" compare by number, not
                // text. A non-numeric key throws NumberFormatException.
                return n7.d_2.n(Integer.valueOf(Integer.parseInt((String) ((Map.Entry) obj).getKey())), Integer.valueOf(Integer.parseInt((String) ((Map.Entry) obj2).getKey())));
            case 15:
                return n7.d_2.n(((RealHolding) obj2).getUsdt(), ((RealHolding) obj).getUsdt());
            case 16:
                return n7.d_2.n(((UserAsset) obj2).getUsdtValue(), ((UserAsset) obj).getUsdtValue());
            case 17:
                return n7.d_2.n(((TeamMember) obj2).contributed, ((TeamMember) obj).contributed);
            case 18:
                return n7.d_2.n(((ScoredItem) obj2).score(), ((ScoredItem) obj).score());
            case 19:
                return n7.d_2.n(((AgentInfo) obj2).reputation, ((AgentInfo) obj).reputation);
            case 20:
                return n7.d_2.n(((GroupMember) obj2).getRoleLevel(), ((GroupMember) obj).getRoleLevel());
            case 21:
                return n7.d_2.n(((ConversationInfo) obj2).getLatestMsgSendTime(), ((ConversationInfo) obj).getLatestMsgSendTime());
            case 22:
                // Kinds 21 and 22 compare exactly the same way.
                return n7.d_2.n(((ConversationInfo) obj2).getLatestMsgSendTime(), ((ConversationInfo) obj).getLatestMsgSendTime());
            case 23:
                return n7.d_2.n(((PositionedItem) obj).position, ((PositionedItem) obj2).position);
            case 24:
                return n7.d_2.n(((Method) obj).getName(), ((Method) obj2).getName());
            case 25:
                return n7.d_2.n(((r0) (qk.l_2) obj).getName(), ((r0) (qk.l_2) obj2).getName());
            case 26:
                Integer b = zk.m.b((il.o_2) obj, (il.o_2) obj2);
                // A null result from zk.m.b counts as equal.
                return b == null ? 0 : b.intValue();
            case 27:
                // Each asset is reduced to whether its total balance is above zero, so zero and
                // negative balances tie, and so do any two positive ones.
                return n7.d_2.n(Boolean.valueOf(((UserAsset) obj2).getTotalBalance() > 0.0d), Boolean.valueOf(((UserAsset) obj).getTotalBalance() > 0.0d));
            case 28:
                // Natural ordering, so the elements must be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Any kind above 28 lands here.
                return n7.d_2.n(((FriendItem) obj2).isOnline(), ((FriendItem) obj).isOnline());
        }
    }
}
