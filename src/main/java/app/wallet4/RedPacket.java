/*
 * Immutable value for one red packet: its id, sender name and uid, total amount, count, currency
 * and message text. It provides value equality, hashing and a readable toString over all seven
 * fields.
 */
package app.wallet4;

import app.core.StringUtils;
import d2.ComposableFieldHelper;
import org.bouncycastle.crypto.util.a_2;
import t.HashUtil;

public final class RedPacket extends ChatComponents {
    public final String redpacketId;
    public final String senderName;
    public final String senderUid;
    public final int totalAmount;
    public final int count;
    public final String currency;
    public final String message;

    public RedPacket(String redpacketId, String senderName, String senderUid, int totalAmount, int count, String currency, String message) {
        this.redpacketId = redpacketId;
        this.senderName = senderName;
        this.senderUid = senderUid;
        this.totalAmount = totalAmount;
        this.count = count;
        this.currency = currency;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedPacket)) return false;
        RedPacket that = (RedPacket) other;
        // Compares every field. The String fields are compared by calling equals on this side, so
        // a null field here makes equals throw NullPointerException.
        return redpacketId.equals(that.redpacketId) && senderName.equals(that.senderName) && senderUid.equals(that.senderUid) && totalAmount == that.totalAmount && count == that.count && currency.equals(that.currency) && message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares, with a 31 multiplier at each step, so
        // equal packets get equal hash codes.
        return message.hashCode() + a_2.c(HashUtil.mixHash(count, HashUtil.mixHash(totalAmount, a_2.c(a_2.c(redpacketId.hashCode() * 31, 31, senderName), 31, senderUid), 31), 31), 31, currency);
    }

    @Override
    public final String toString() {
        // Produces text such as RedPacket(redpacketId=r1, senderName=s, senderUid=u1,
        // totalAmount=100, count=5, currency=c, message=m).
        StringBuilder sb = StringUtils.builderOf("RedPacket(redpacketId=", redpacketId, ", senderName=", senderName, ", senderUid=");
        ComposableFieldHelper.appendFields(sb, senderUid, ", totalAmount=", totalAmount, ", count=");
        sb.append(count);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", message=");
        return StringUtils.finish(message, ")", sb);
    }
}
