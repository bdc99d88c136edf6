/*
 * Immutable record of one prediction market: id, title, window, upPct, humanId, read and lean. It
 * provides value equality, a 31-based hash over all seven fields, and a labelled text form.
 */
package app.ui;

import app.core.StringUtils;
import hashing.HashUtil;
import org.bouncycastle.crypto.util.HashCombiner;
import text.ComposableFieldHelper;

public final class PredMarket {
    public final String window;
    public final String id;
    public final String humanId;
    public final String lean;
    public final String read;
    public final int upPct;
    public final String title;

    /**
     * upPct comes first in the parameter list although it is declared fourth. The six strings
     * follow in field order: id, title, window, humanId, read, lean.
     */
    public PredMarket(int upPct, String id, String title, String window, String humanId, String read, String lean) {
        this.id = id;
        this.title = title;
        this.window = window;
        this.upPct = upPct;
        this.humanId = humanId;
        this.read = read;
        this.lean = lean;
    }

    @Override
    public final boolean equals(Object obj) {
        PredMarket predMarket;
        if (this == obj) {
            return true;
        }
        // Compares id, title, window, upPct, humanId, read, then lean, stopping at the first
        // mismatch. Any null string field on this instance throws NullPointerException.
        if (!(obj instanceof PredMarket) || !id.equals((predMarket = (PredMarket) obj).id) || !title.equals(predMarket.title) || !window.equals(predMarket.window) || this.upPct != predMarket.upPct || !humanId.equals(predMarket.humanId) || !read.equals(predMarket.read) || !lean.equals(predMarket.lean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, title, window, upPct, humanId and read through the combine helpers with
        // multiplier 31, then adds lean's hash, so it covers exactly the fields equals checks.
        return this.lean.hashCode() + HashCombiner.combine(HashCombiner.combine(HashUtil.combine(this.upPct, HashCombiner.combine(HashCombiner.combine(id.hashCode() * 31, 31, title), 31, this.window), 31), 31, humanId), 31, read);
    }

    @Override
    public final String toString() {
        // Built in three appends, so the text reads PredMarket(id=…, title=…, window=…, upPct=…,
        // humanId=…, read=…, lean=…).
        StringBuilder sb = StringUtils.startBuilder("PredMarket(id=", id, ", title=", title, ", window=");
        ComposableFieldHelper.appendFields(sb, window, ", upPct=", this.upPct, ", humanId=");
        StringUtils.appendStrings(sb, humanId, ", read=", read, ", lean=");
        return StringUtils.appendStringEnd(lean, ")", sb);
    }
}
