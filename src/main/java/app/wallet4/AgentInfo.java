/*
 * Immutable record for one agent: id, names and descriptions in two languages, emoji, category, a
 * double score, generation, autonomy, and string tier, price, status and type. All fourteen fields
 * are final and are set only by the constructor, so an instance never changes once built. equals
 * compares every field, and hashCode reads the same fields in the same order. toString prints each
 * field as a labelled pair.
 */
package app.wallet4;

import app.hashing.HashUtil;

public final class AgentInfo {

    public final String id;
    public final String name;
    public final String nameZh;
    public final String emoji;
    public final String category;
    public final String description;
    public final String descriptionZh;
    public final double pobScore;
    public final int generation;
    public final int autonomy;
    public final String tier;
    public final String price;
    public final String status;
    public final String type;

    /**
     * No argument is checked. Every String must be non-null, because equals and hashCode call a
     * method on each String field and would throw NullPointerException on a null.
     */
    public AgentInfo(
            String id,
            String name,
            String nameZh,
            String emoji,
            String category,
            String description,
            String descriptionZh,
            double pobScore,
            int generation,
            int autonomy,
            String tier,
            String price,
            String status,
            String type) {
        this.id = id;
        this.name = name;
        this.nameZh = nameZh;
        this.emoji = emoji;
        this.category = category;
        this.description = description;
        this.descriptionZh = descriptionZh;
        this.pobScore = pobScore;
        this.generation = generation;
        this.autonomy = autonomy;
        this.tier = tier;
        this.price = price;
        this.status = status;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentInfo)) {
            return false;
        }
        AgentInfo agentInfo = (AgentInfo) obj;
        // Double.compare is used for pobScore so that NaN equals NaN and 0.0 differs from -0.0.
        // With plain ==, an agent whose pobScore is NaN would not equal itself, which breaks
        // reflexivity.
        return this.id.equals(agentInfo.id) && this.name.equals(agentInfo.name) && this.nameZh.equals(agentInfo.nameZh) && this.emoji.equals(agentInfo.emoji) && this.category.equals(agentInfo.category) && this.description.equals(agentInfo.description) && this.descriptionZh.equals(agentInfo.descriptionZh) && Double.compare(this.pobScore, agentInfo.pobScore) == 0 && this.generation == agentInfo.generation && this.autonomy == agentInfo.autonomy && this.tier.equals(agentInfo.tier) && this.price.equals(agentInfo.price) && this.status.equals(agentInfo.status) && this.type.equals(agentInfo.type);
    }

    @Override
    public final int hashCode() {
        // The seed is id's hash times 31. Each following line takes the running value, 31 and the
        // next field, in the same order that equals checks the fields. Because only compared
        // fields are used, equal agents always hash alike.
        int hash = org.bouncycastle.crypto.util.a_2.c(this.id.hashCode() * 31, 31, this.name);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.nameZh);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.emoji);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.category);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.description);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.descriptionZh);
        // pobScore and the two ints go through HashUtil helpers rather than the String helper. The
        // argument order differs per helper: the value comes first for mixInt and last for
        // mixDouble.
        hash = HashUtil.mixDouble(hash, 31, this.pobScore);
        hash = HashUtil.mixInt(this.generation, hash, 31);
        hash = org.bouncycastle.crypto.util.a_2.c(HashUtil.mixInt(this.autonomy, hash, 31), 31, this.tier);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.price);
        hash = org.bouncycastle.crypto.util.a_2.c(hash, 31, this.status);
        // type is folded in last, by adding its String hash to the running value. Int overflow
        // wraps silently, as is normal for hash arithmetic.
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output is prefixed with the class name and lists all fourteen fields in declaration
        // order, both language variants included.
        StringBuilder sb = new StringBuilder("AgentInfo(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameZh=");
        sb.append(this.nameZh);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptionZh=");
        sb.append(this.descriptionZh);
        sb.append(", pobScore=");
        sb.append(this.pobScore);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", autonomy=");
        sb.append(this.autonomy);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
