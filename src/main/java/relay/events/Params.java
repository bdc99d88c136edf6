/*
 * Immutable pairing of a subscription id with its data, compared and hashed by both fields.
 */
package relay.events;

/**
 * Subscription id together with its data
 */
public final class Params {
    public final String subscriptionId;
    public final SubscriptionData subscriptionData;

    public Params(final String subscriptionId, final SubscriptionData subscriptionData) {
        this.subscriptionId = subscriptionId;
        this.subscriptionData = subscriptionData;
    }

    /**
     * Both fields must match by equals; either field being null in this object throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Params) {
            final Params temp = (Params) other;
            if (subscriptionId.equals(temp.subscriptionId) &&
                    subscriptionData.equals(temp.subscriptionData)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the two hashes as 31 times the id hash plus the data hash, e.g. id "a" (hash 97)
     * and data hash 5 give 3012.
     */
    @Override
    public final int hashCode() {
        int result = subscriptionId.hashCode();
        result = 31 * result + subscriptionData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Params(subscriptionId=" + subscriptionId + ", subscriptionData=" + subscriptionData + ")";
    }
}
