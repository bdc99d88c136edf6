/*
 * Immutable record of one step in a task sequence, holding four strings with value equality and a
 * readable string form.
 */
package app.trading;

import app.core.StringUtils;

public final class TaskNode {
    public final String id;
    public final String label;
    public final String status;
    public final String timestamp;

    public TaskNode(String str, String str2, String str3, String str4) {
        this.id = str;
        this.label = str2;
        this.status = str3;
        this.timestamp = str4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TaskNode) {
                TaskNode taskGraphNode = (TaskNode) o;
                // Equality requires all four strings to match; a node built with a null field
                // makes equals throw NullPointerException when that node is the receiver.
                if (!this.id.equals(taskGraphNode.id) || !this.label.equals(taskGraphNode.label) || !this.status.equals(taskGraphNode.status) || !this.timestamp.equals(taskGraphNode.timestamp)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timestamp.hashCode() + org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.label), 31, this.status);
    }

    @Override
    public final String toString() {
        // The text prints as TaskGraphNode(...) and labels the timestamp as ts, so it does not
        // match the class and field names.
        return StringUtils.finish(StringUtils.startBuilder("TaskGraphNode(id=", this.id, ", label=", this.label, ", status="), this.status, ", ts=", this.timestamp, ")");
    }
}
