/*
 * Immutable token entry for transfers made of sym, balance and icon. Equality, hashing and a text
 * form all cover these three fields.
 */
package app.ui;

import hashing.HashUtil;

public final class TransferToken {
    public final double balance;
    public final String icon;
    public final String sym;

    public TransferToken(String sym, double balance, String icon) {
        this.sym = sym;
        this.balance = balance;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransferToken) {
                TransferToken transferToken = (TransferToken) o;
                // balance uses Double.compare, so NaN matches NaN and 0.0 does not match -0.0.
                return this.sym.equals(transferToken.sym) && Double.compare(this.balance, transferToken.balance) == 0 && this.icon.equals(transferToken.icon);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from sym's hash times 31, folds in balance, then adds icon's hash.
        return this.icon.hashCode() + HashUtil.hashDouble(this.sym.hashCode() * 31, 31, this.balance);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferToken(sym=");
        sb.append(this.sym);
        sb.append(", balance=");
        sb.append(this.balance);
        // Appends the icon label, the icon and the closing parenthesis, completing the text form.
        return org.bouncycastle.crypto.util.a_2.f(sb, ", icon=", this.icon, ")");
    }
}
