/*
 * Immutable row of three strings (label, status and note) and two flags (good and real), with
 * equality, hashing and text output over all five fields in declaration-argument order.
 */
package app.ui;

import app.core.StringUtils;
import format.ComposableFieldHelper;
import hashing.HashUtil;
import org.bouncycastle.crypto.util.a_2;

public final class CheckItem {
    public final boolean good;
    public final String label;
    public final String note;
    public final boolean real;
    public final String status;

    public CheckItem(String label, String status, boolean good, String note, boolean real) {
        this.label = label;
        this.status = status;
        this.good = good;
        this.note = note;
        this.real = real;
    }

    /**
     * All five fields must match; the strings use String.equals and the flags use ==. Any null
     * string field in this object throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckItem) {
            CheckItem checkItem = (CheckItem) obj;
            return this.label.equals(checkItem.label) && this.status.equals(checkItem.status) && this.good == checkItem.good && this.note.equals(checkItem.note) && this.real == checkItem.real;
        }
        return false;
    }

    /**
     * Hashing proceeds label, status, good, note and then real, the same fields equals compares,
     * so equal items always share a hash.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.real) + a_2.c(HashUtil.hashBoolean(a_2.c(this.label.hashCode() * 31, 31, this.status), 31, this.good), 31, this.note);
    }

    /**
     * The flags are appended as booleans, giving for example CheckItem(label=L, status=S,
     * good=true, note=N, real=false).
     */
    @Override
    public final String toString() {
        return ComposableFieldHelper.appendBooleanAndBuild(StringUtils.startBuilder("CheckItem(label=", this.label, ", status=", this.status, ", good=").append(this.good).append(", note=").append(this.note).append(", real="), this.real, ")");
    }
}
