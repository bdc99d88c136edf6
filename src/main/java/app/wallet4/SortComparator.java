/*
 * Compares pairs of objects in one of five ways, picked by kind. Messages are compared by create
 * time, portfolio tokens and balance items by the sign of their parsed balance, conversations by
 * pinned flag and deposit coins by name. Each result comes from n7.d_2.n.
 */
package app.wallet4;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.math.BigDecimal;
import java.util.Comparator;

import org.callavia.phoneos.wallet.PortfolioToken;
import app.wallet5.DepositCoinInfo;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return n7.d_2.n(((Message) obj).getCreateTime(), ((Message) obj2).getCreateTime());
            case 1:
                Integer totalBalance;
                Integer totalBalance2;
                // obj2 is parsed and passed first, the reverse of kind 0 and the default. A
                // balance that ym.q_2.E turns into null counts as 0.
                BigDecimal parseDecimal = ym.q_2.E(((PortfolioToken) obj2).getTotalBalance());
                Integer num = 0;
                if (parseDecimal != null) {
                    totalBalance = Integer.valueOf(parseDecimal.signum());
                } else {
                    totalBalance = num;
                }
                BigDecimal parseDecimal2 = ym.q_2.E(((PortfolioToken) obj).getTotalBalance());
                if (parseDecimal2 != null) {
                    totalBalance2 = Integer.valueOf(parseDecimal2.signum());
                } else {
                    totalBalance2 = num;
                }
                // Only the sign is compared: balances 5 and 100 both give 1 and tie, and a balance
                // E maps to null ties with one of 0.
                return n7.d_2.n(totalBalance, totalBalance2);
            case 2:
                Integer signum;
                Integer signum2;
                BigDecimal parseDecimal3 = ym.q_2.E(((TokenBalanceItem) obj2).balance);
                Integer num2 = 0;
                if (parseDecimal3 != null) {
                    signum = Integer.valueOf(parseDecimal3.signum());
                } else {
                    signum = num2;
                }
                BigDecimal parseDecimal4 = ym.q_2.E(((TokenBalanceItem) obj).balance);
                if (parseDecimal4 != null) {
                    signum2 = Integer.valueOf(parseDecimal4.signum());
                } else {
                    signum2 = num2;
                }
                return n7.d_2.n(signum, signum2);
            case 3:
                // Again obj2 comes first, the reverse of kind 0's argument order.
                return n7.d_2.n(((ConversationInfo) obj2).isPinned(), ((ConversationInfo) obj).isPinned());
            default:
                // Kinds 4 and above all fall here.
                return n7.d_2.n(((DepositCoinInfo) obj).coinName, ((DepositCoinInfo) obj2).coinName);
        }
    }
}
