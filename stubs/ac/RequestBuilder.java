// Stand-in for OkHttp's Request.Builder under the invented name ac.RequestBuilder (same as ac.x_2).
// The same name also stands for kotlin-reflect's LazyJavaResolverContext (BridgeUiUtils): its
// components (container), type parameter resolver and lazily computed default type qualifiers.
// And a one-shot latch of suspended waiters (waiters/*): its mutex, the result and the continuations
// parked until it comes, the failure and the continuations parked until that comes.
package ac;

public class RequestBuilder extends x_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }

    public Object container;
    public kotlin.Lazy<?> defaults;

    public Object mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public Object result;
    public Object waiters = new java.util.ArrayList<Object>();
    public Object failure;
    public Object pending = new java.util.ArrayList<Object>();

    public RequestBuilder(Object container, ll.Resolver resolver, kotlin.Lazy<?> defaults) {
        super(container, resolver, defaults);
        this.container = container;
        this.defaults = defaults;
    }

    /** The default type qualifiers for a declaration or annotations: this context's own, as none are added here. */
    public Object defaultsFor(Object declarationOrAnnotations) {
        return defaults == null ? null : defaults.getValue();
    }

    public RequestBuilder url(String url) {
        N(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        E(name, value);
        return this;
    }

    public RequestBuilder method(String method, app.http.RequestBody body) {
        G(method, body);
        return this;
    }
}
