/*
 * Immutable value for one team member's name, emoji and contributed count, with equality and
 * hashing over all three fields and a labelled text form.
 */
package app.ui;

import app.core.StringUtils;
import org.bouncycastle.crypto.util.HashCombiner;

public final class TeamMember {
    public final String emoji;
    public final int contributed;
    public final String name;

    public TeamMember(String name, String emoji, int contributed) {
        this.name = name;
        this.emoji = emoji;
        this.contributed = contributed;
    }

    @Override
    public final boolean equals(Object obj) {
        TeamMember teamMember;
        if (this == obj) {
            return true;
        }
        // This instance's name and emoji must be non-null, since both are dereferenced before the
        // count is compared.
        if (!(obj instanceof TeamMember) || !name.equals((teamMember = (TeamMember) obj).name) || !emoji.equals(teamMember.emoji) || this.contributed != teamMember.contributed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name then emoji with multiplier 31 and adds contributed's hash. For example,
        // contributed 5 adds exactly 5 to the combined string hash.
        return Integer.hashCode(this.contributed) + HashCombiner.combine(name.hashCode() * 31, 31, emoji);
    }

    @Override
    public final String toString() {
        return StringUtils.appendNumberEnd(StringUtils.startBuilder("TeamMember(name=", name, ", emoji=", emoji, ", contributed="), this.contributed, ")");
    }
}
