// Stand-in for a Compose holder under the invented name conversation.RequestState: the request it has pending.
package conversation;

public class RequestState {
    public Object pending;
}
