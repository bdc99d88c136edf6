/*
 * Immutable lesson record: emoji, title, teacher, teacherId, mins, reward and a done flag. It
 * provides field-by-field equality, a combined hash and a text form.
 */
package app.ui;

import app.core.StringUtils;
import formatting.ComposableFieldHelper;
import hashing.HashUtil;

public final class Lesson {
    public final boolean done;
    public final String emoji;
    public final int mins;
    public final int reward;
    public final String teacher;
    public final String teacherId;
    public final String title;

    public Lesson(String emoji, String title, String teacher, String teacherId, int mins, int reward, boolean done) {
        this.emoji = emoji;
        this.title = title;
        this.teacher = teacher;
        this.teacherId = teacherId;
        this.mins = mins;
        this.reward = reward;
        this.done = done;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Lesson) {
                Lesson lesson = (Lesson) o;
                // All seven fields must match. The string fields use equals, so a null string
                // field throws NullPointerException instead of returning false.
                return this.emoji.equals(lesson.emoji) && this.title.equals(lesson.title) && this.teacher.equals(lesson.teacher) && this.teacherId.equals(lesson.teacherId) && this.mins == lesson.mins && this.reward == lesson.reward && this.done == lesson.done;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four string hashes are folded first, then mins and reward, and
        // Boolean.hashCode(done) is added last. Flipping done alone therefore changes the hash.
        return Boolean.hashCode(this.done) + HashUtil.hashInt(this.reward, HashUtil.hashInt(this.mins, org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.emoji.hashCode() * 31, 31, this.title), 31, this.teacher), 31, this.teacherId), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilder("Lesson(emoji=", this.emoji, ", title=", this.title, ", teacher=");
        // The helpers continue the text begun by startBuilder, taking arguments in output order: a
        // value, the next label, a value, the next label. The last helper appends done and the
        // closing parenthesis.
        StringUtils.appendFieldPairs(sb, this.teacher, ", teacherId=", this.teacherId, ", mins=");
        StringUtils.appendIntPairs(sb, this.mins, ", reward=", this.reward, ", done=");
        return ComposableFieldHelper.appendBoolean(sb, this.done, ")");
    }
}
