/*
 * Immutable record of a title, an integer count and a done flag, compared, hashed and printed by
 * value.
 */
package app.ui;

import app.core.StringUtils;
import format.ComposableFieldHelper;
import hashing.HashUtil;

public final class CampaignTask {
    public final boolean done;
    public final String title;
    public final int tickets;

    /**
     * The arguments are taken in the order title, count, done, with no check; a zero or negative
     * count is stored as given.
     */
    public CampaignTask(String title, int tickets, boolean done) {
        this.title = title;
        this.tickets = tickets;
        this.done = done;
    }

    /**
     * Equal only when title, count and done all match; the identity check returns early, and a
     * null title throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CampaignTask) {
            CampaignTask campaignTask = (CampaignTask) obj;
            return this.title.equals(campaignTask.title) && this.tickets == campaignTask.tickets && this.done == campaignTask.done;
        }
        return false;
    }

    /**
     * Starts from the title hash times 31, folds in the count, then adds the boolean hash of done,
     * covering exactly the fields equals checks.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.done) + HashUtil.hashInt(this.tickets, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposableFieldHelper.appendBooleanAndBuild(StringUtils.startBuilderWithInt(this.tickets, "CampaignTask(title=", this.title, ", tickets=", ", done="), this.done, ")");
    }
}
