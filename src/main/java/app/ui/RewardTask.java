/*
 * Immutable reward task made of id, title, desc, reward, done and guideHumanId. Equality, hashing
 * and text output all cover these six fields.
 */
package app.ui;

import hashing.HashUtil;
import app.core.StringUtils;
import formatting.ComposableFieldHelper;

public final class RewardTask {
    public final boolean done;
    public final String guideHumanId;
    public final String id;
    public final String title;
    public final String desc;
    public final int reward;

    /**
     * reward is the first parameter, while the text form lists it after desc, so callers must pass
     * it first by position.
     */
    public RewardTask(int reward, String id, String title, String desc, String guideHumanId, boolean done) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.reward = reward;
        this.done = done;
        this.guideHumanId = guideHumanId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RewardTask) {
                RewardTask rewardTask = (RewardTask) o;
                // All six fields must match. A null string field throws NullPointerException
                // rather than returning false.
                return this.id.equals(rewardTask.id) && this.title.equals(rewardTask.title) && this.desc.equals(rewardTask.desc) && this.reward == rewardTask.reward && this.done == rewardTask.done && this.guideHumanId.equals(rewardTask.guideHumanId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id, title and desc hashes are folded first, then reward and done, and guideHumanId's
        // hash is added last.
        return (HashUtil.hashBoolean(HashUtil.hashInt(this.reward, org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.title), 31, this.desc), 31), 31, this.done) + this.guideHumanId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilder("RewardTask(id=", this.id, ", title=", this.title, ", desc=");
        // Continues the text with desc, the reward label, reward and the done label; done,
        // guideHumanId and the closing parenthesis follow.
        ComposableFieldHelper.appendMixed(sb, this.desc, ", reward=", this.reward, ", done=");
        sb.append(this.done);
        sb.append(", guideHumanId=");
        sb.append(this.guideHumanId);
        sb.append(")");
        return sb.toString();
    }
}
