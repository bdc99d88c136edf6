/*
 * Immutable value type among the ChatComponents subtypes, holding room, host and group identifiers
 * plus startedAt, with equality, hashing and text all built from these five fields.
 */
package app.wallet4;

public final class MeetingInvite extends ChatComponents {
    public final String roomId;
    public final String hostNick;
    public final String hostUid;
    public final String groupId;
    public final long startedAt;

    public MeetingInvite(String roomId, String hostNick, String hostUid, long startedAt, String groupId) {
        this.roomId = roomId;
        this.hostNick = hostNick;
        this.hostUid = hostUid;
        this.groupId = groupId;
        this.startedAt = startedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; null or any non-MeetingInvite returns false;
        // otherwise all four strings must match by String.equals and startedAt must be equal.
        if (this != obj) {
            if (!(obj instanceof MeetingInvite)) {
                return false;
            }
            MeetingInvite meetingInvite = (MeetingInvite) obj;
            if (!this.roomId.equals(meetingInvite.roomId) || !this.hostNick.equals(meetingInvite.hostNick) || !this.hostUid.equals(meetingInvite.hostUid) || !this.groupId.equals(meetingInvite.groupId) || this.startedAt != meetingInvite.startedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from roomId.hashCode() * 31, folds in hostNick, hostUid and groupId in that order
        // through nested a_2.c calls with 31, then adds Long.hashCode(startedAt).
        int hash = org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.roomId.hashCode() * 31, 31, this.hostNick), 31, this.hostUid), 31, this.groupId);
        return Long.hashCode(this.startedAt) + hash;
    }

    @Override
    public final String toString() {
        // Field labels and values go to a5.d0_2 helpers in declaration order, ending with the
        // closing parenthesis.
        StringBuilder sb = a5.d0_2.w("MeetingInvite(roomId=", this.roomId, ", hostNick=", this.hostNick, ", hostUid=");
        a5.d0_2.A(sb, this.hostUid, ", groupId=", this.groupId, ", startedAt=");
        return a5.d0_2.f(this.startedAt, ")", sb);
    }
}
