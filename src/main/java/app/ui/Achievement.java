/*
 * Immutable value holder for one achievement: emoji, title, desc, a numeric threshold and a
 * Function1 stored as current. Equality, hashing and the text form all cover the same five fields.
 */
package app.ui;

import hashing.HashUtil;
import app.core.StringUtils;
import functions.Function1;

public final class Achievement {
    /**
     * Stored as given and compared with equals. Two achievements holding distinct function objects
     * are equal only if that function type overrides equals.
     */
    public final Function1 current;
    public final String desc;
    public final String emoji;
    public final long threshold;
    public final String title;

    public Achievement(String emoji, String title, String desc, long threshold, Function1 current) {
        this.emoji = emoji;
        this.title = title;
        this.desc = desc;
        this.threshold = threshold;
        this.current = current;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. A null or non-Achievement argument fails instanceof and
        // gives false.
        if (this != o) {
            if (o instanceof Achievement) {
                Achievement achievement = (Achievement) o;
                return this.emoji.equals(achievement.emoji) && this.title.equals(achievement.title) && this.desc.equals(achievement.desc) && this.threshold == achievement.threshold && this.current.equals(achievement.current);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, seeded from emoji's hash times 31, with
        // current's hash added last. A null field throws here, just as it does in equals.
        return this.current.hashCode() + HashUtil.hashLong(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.emoji.hashCode() * 31, 31, this.title), 31, this.desc), 31, this.threshold);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilder("Achievement(emoji=", this.emoji, ", title=", this.title, ", desc=");
        sb.append(this.desc);
        sb.append(", threshold=");
        sb.append(this.threshold);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(")");
        return sb.toString();
    }
}
