// Stand-in for a Compose load under the invented name conversation.PendingLoad: cancelled when its effect is disposed.
package conversation;

public class PendingLoad {
    public volatile boolean cancelled;
}
