/*
 * Immutable description of a guardian entry: an id, a name, a kind, an avatar string and an online
 * flag. Equality, hashing and text output all use the order id, name, kind, online, avatar, which
 * differs from the constructor's argument order.
 */
package app.ui;

import app.core.StringUtils;
import format.ComposableFieldHelper;
import hashing.HashUtil;
import org.bouncycastle.crypto.util.a_2;

public final class Guardian {
    public final String avatar;
    public final String guardianId;
    public final String guardianName;
    public final String kind;
    public final boolean online;

    /**
     * The arguments arrive as id, name, kind, avatar, online, so avatar and online are swapped
     * relative to the printed and hashed order; callers must pass them in this order.
     */
    public Guardian(String guardianId, String guardianName, String kind, String avatar, boolean online) {
        this.guardianId = guardianId;
        this.guardianName = guardianName;
        this.kind = kind;
        this.online = online;
        this.avatar = avatar;
    }

    /**
     * Equal only when all five fields match; a null string field in this object throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Guardian) {
            Guardian guardian = (Guardian) obj;
            return this.guardianId.equals(guardian.guardianId) && this.guardianName.equals(guardian.guardianName) && this.kind.equals(guardian.kind) && this.online == guardian.online && this.avatar.equals(guardian.avatar);
        }
        return false;
    }

    /**
     * Hashes id, name, kind and online in turn, then adds the avatar hash, covering the same five
     * fields as equals.
     */
    @Override
    public final int hashCode() {
        return this.avatar.hashCode() + HashUtil.hashBoolean(a_2.c(a_2.c(this.guardianId.hashCode() * 31, 31, this.guardianName), 31, this.kind), 31, this.online);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.startBuilder("Guardian(id=", this.guardianId, ", name=", this.guardianName, ", kind=");
        ComposableFieldHelper.appendWithBoolean(builder, this.kind, ", online=", this.online, ", avatar=");
        return StringUtils.appendAndBuild(this.avatar, ")", builder);
    }
}
