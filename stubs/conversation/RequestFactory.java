// Stand-in for a Compose holder under the invented name conversation.RequestFactory: the target it builds for.
package conversation;

public class RequestFactory {
    public Object target;
}
