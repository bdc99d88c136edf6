// Stand-in for Koin's ResolutionContext under the invented name request.RequestBuilder: the
// configuration (logger), the scope asked (container) and the parameters given.
package request;

public class RequestBuilder {
    public final Object config;
    public final Object container;
    public final Object params;

    public RequestBuilder(Object config, Object container, Object params) {
        this.config = config;
        this.container = container;
        this.params = params;
    }
}
