/*
 * Immutable holder for three strings (emoji, title and body) with value-based equality, hashing
 * and a readable text form; all three fields are expected to be non-null, because the methods call
 * them directly.
 */
package app.ui;

import app.core.StringUtils;
import org.bouncycastle.crypto.util.a_2;

public final class BriefSection {
    public final String body;
    public final String emoji;
    public final String title;

    public BriefSection(String emoji, String title, String body) {
        this.emoji = emoji;
        this.title = title;
        this.body = body;
    }

    /**
     * Two sections are equal only when emoji, title and body all match by String.equals; a null
     * field in this object throws NullPointerException here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BriefSection) {
            BriefSection briefSection = (BriefSection) obj;
            return this.emoji.equals(briefSection.emoji) && this.title.equals(briefSection.title) && this.body.equals(briefSection.body);
        }
        return false;
    }

    /**
     * Folds in exactly the fields equals compares, starting from the emoji hash times 31 and
     * adding the body hash last, so equal sections hash alike.
     */
    @Override
    public final int hashCode() {
        return this.body.hashCode() + a_2.c(this.emoji.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.startBuilder("BriefSection(emoji=", this.emoji, ", title=", this.title, ", body=");
        return StringUtils.appendAndBuild(this.body, ")", builder);
    }
}
