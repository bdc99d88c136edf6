// Stand-in for the WalletConnect relay's SubscriptionData (a message published on a subscribed topic:
// topic, message, publish time) under the name relay.events.Params uses.
package relay.events;

import java.util.Objects;

public final class SubscriptionData {
    public final String topic;
    public final String message;
    public final long publishedAt;

    public SubscriptionData(String topic, String message, long publishedAt) {
        this.topic = topic;
        this.message = message;
        this.publishedAt = publishedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubscriptionData)) {
            return false;
        }
        SubscriptionData that = (SubscriptionData) other;
        return publishedAt == that.publishedAt && Objects.equals(topic, that.topic) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topic, message, publishedAt);
    }

    @Override
    public String toString() {
        return "SubscriptionData(topic=" + topic + ", message=" + message + ", publishedAt=" + publishedAt + ")";
    }
}
