// Stand-in for OkHttp's Interceptor.Chain under the invented name the files use (app.http.CacheInterceptor):
// the request being sent, and proceed, which hands a request on to the rest of the chain.
package app.pipeline;

import app.net.HttpRequest;
import app.net.HttpResponse;
import java.io.IOException;

public abstract class Chain {
    public final Object request;

    protected Chain(HttpRequest request) {
        this.request = request;
    }

    public abstract HttpResponse proceed(HttpRequest request) throws IOException;
}
