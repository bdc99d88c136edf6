// Stand-in for OkHttp's Request.Builder under R8's name ac.x_2, which R8 merged with kotlin-reflect's
// LazyJavaResolverContext (the int constructor's kind 5 is the request builder): W holds the url (a kn.w_2) or
// the context's components (ll.a_2), resolver its type parameter resolver, Z and a0 the context's lazy default type
// qualifiers (wj.h_2; Z the delegate it hands on to a child context).
package ac;

public class x_2 {
    /** url, or the resolver context's components */
    public Object W;
    public Object Z;
    public Object a0;
    public ll.Resolver resolver;
    public String method = "GET";
    public okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
    public app.http.RequestBody body;

    /** The int is R8's class-merge tag (5 is the request builder). */
    public x_2(int kind) {
    }

    /** LazyJavaResolverContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers). */
    public x_2(Object components, ll.Resolver resolver, kotlin.Lazy<?> qualifiers) {
        this.W = components;
        this.resolver = resolver;
        this.Z = qualifiers;
        this.a0 = qualifiers;
    }

    /** url(String); ws:/wss: become http:/https: as in OkHttp. */
    public x_2 N(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        this.W = kn.w_2.get(url);
        return this;
    }

    /** header: sets the one value of the name. */
    public x_2 E(String name, String value) {
        headers.set(name, value);
        return this;
    }

    /** addHeader */
    public x_2 a(String name, String value) {
        headers.add(name, value);
        return this;
    }

    /** method */
    public x_2 G(String method, app.http.RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    /** GET */
    public x_2 x() {
        return G("GET", null);
    }
}
