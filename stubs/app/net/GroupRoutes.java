// Stand-in for OkHttp's Interceptor under the invented name the files use (app.http.CacheInterceptor is one).
package app.net;

import app.pipeline.Chain;

public interface GroupRoutes {
    HttpResponse intercept(Chain chain);
}
