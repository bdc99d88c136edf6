/*
 * Immutable record for one agent as a list entry. It holds names and descriptions in two
 * languages, category, icon, int score, status, generation, autonomy rate, skills, contract
 * address, activity counters, last action with its time, and birth block. The constructor takes
 * twenty arguments and fills twenty-one fields. equals compares all of them. hashCode and toString
 * also mix in a fixed platform value that no field stores, so that value shifts every hash alike
 * and never affects equality.
 */
package app.wallet4;

import java.util.List;

import app.work.WorkHelper;
import app.hashing.HashUtil;
import yj.BuiltList;

public final class AgentItem {

    public final String id;
    public final String name;
    public final String nameZh;
    public final String category;
    public final String icon;
    public final int score;
    public final String status;
    public final int generation;
    public final int autonomyRate;
    public final String tier;
    /**
     * A raw List that holds the BuiltList passed to the constructor, stored by reference. It is
     * compared through List.equals, so two items with the same skills in a different order are not
     * equal.
     */
    public final List skills;
    public final String contractAddress;
    public final String description;
    public final String descriptionZh;
    public final int heartbeatBpm;
    public final int transactions;
    public final int users;
    public final int childCount;
    public final String lastAction;
    public final int lastActionTime;
    public final int birthBlock;

    public AgentItem(
            String id,
            String name,
            String nameZh,
            String category,
            String icon,
            int score,
            String status,
            int generation,
            int autonomyRate,
            BuiltList skills,
            String contractAddress,
            String description,
            String descriptionZh,
            int heartbeatBpm,
            int transactions,
            int users,
            int childCount,
            String lastAction,
            int lastActionTime,
            int birthBlock) {
        this.id = id;
        this.name = name;
        this.nameZh = nameZh;
        this.category = category;
        this.icon = icon;
        this.score = score;
        this.status = status;
        this.generation = generation;
        this.autonomyRate = autonomyRate;
        // tier has no constructor parameter, so every AgentItem gets this same value. As a result,
        // tier never tells two items apart in equals.
        this.tier = "";
        this.skills = skills;
        this.contractAddress = contractAddress;
        this.description = description;
        this.descriptionZh = descriptionZh;
        this.heartbeatBpm = heartbeatBpm;
        this.transactions = transactions;
        this.users = users;
        this.childCount = childCount;
        this.lastAction = lastAction;
        this.lastActionTime = lastActionTime;
        this.birthBlock = birthBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentItem)) {
            return false;
        }
        AgentItem agentItem = (AgentItem) obj;
        // Ints are compared with == and Strings and skills with equals. Every reference field must
        // therefore be non-null, or this line throws NullPointerException.
        return this.id.equals(agentItem.id) && this.name.equals(agentItem.name) && this.nameZh.equals(agentItem.nameZh) && this.category.equals(agentItem.category) && this.icon.equals(agentItem.icon) && this.score == agentItem.score && this.status.equals(agentItem.status) && this.generation == agentItem.generation && this.autonomyRate == agentItem.autonomyRate && this.tier.equals(agentItem.tier) && this.skills.equals(agentItem.skills) && this.contractAddress.equals(agentItem.contractAddress) && this.description.equals(agentItem.description) && this.descriptionZh.equals(agentItem.descriptionZh) && this.heartbeatBpm == agentItem.heartbeatBpm && this.transactions == agentItem.transactions && this.users == agentItem.users && this.childCount == agentItem.childCount && this.lastAction.equals(agentItem.lastAction) && this.lastActionTime == agentItem.lastActionTime && this.birthBlock == agentItem.birthBlock;
    }

    @Override
    public final int hashCode() {
        int hash = org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.name);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.nameZh);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.category);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.icon);
        // The int fields are folded in through mixInt with the value as the first argument. The
        // String fields use the helper that takes the running value first.
        hash = HashUtil.mixInt(this.score, hash, 31);
        // 106940336 is the hash of the fixed platform value "probe"
        hash = ((this.status.hashCode() + hash) * 31 + 106940336) * 31;
        hash = HashUtil.mixInt(this.generation, hash, 31);
        hash = org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.autonomyRate, hash, 31), 31, this.tier);
        // skills enter between tier and contractAddress. This is the same position at which equals
        // checks them, which keeps the hash order aligned with the comparison order.
        hash = WorkHelper.hashListScaled(this.skills, hash, 31);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.contractAddress);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.description);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.descriptionZh);
        hash = HashUtil.mixInt(this.heartbeatBpm, hash, 31);
        hash = HashUtil.mixInt(this.transactions, hash, 31);
        hash = HashUtil.mixInt(this.users, hash, 31);
        hash = org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.childCount, hash, 31), 31, this.lastAction);
        hash = HashUtil.mixInt(this.lastActionTime, hash, 31);
        // Integer.hashCode returns the int itself, so a birthBlock of 100 adds exactly 100 to the
        // final value.
        return Integer.hashCode(this.birthBlock) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameZh=");
        sb.append(this.nameZh);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", status=");
        sb.append(this.status);
        // The fixed platform label is printed between status and generation, the same place where
        // hashCode mixes in its hash.
        sb.append(", platform=probe, generation=");
        sb.append(this.generation);
        sb.append(", autonomyRate=");
        sb.append(this.autonomyRate);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", skills=");
        sb.append(this.skills);
        sb.append(", contractAddress=");
        sb.append(this.contractAddress);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptionZh=");
        sb.append(this.descriptionZh);
        sb.append(", heartbeatBpm=");
        sb.append(this.heartbeatBpm);
        sb.append(", transactions=");
        sb.append(this.transactions);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", childCount=");
        sb.append(this.childCount);
        sb.append(", lastAction=");
        sb.append(this.lastAction);
        sb.append(", lastActionTime=");
        sb.append(this.lastActionTime);
        sb.append(", birthBlock=");
        sb.append(this.birthBlock);
        sb.append(")");
        return sb.toString();
    }
}
