// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: the route planner of one call, with the plans deferred to the front of the queue.
package connection;

import java.util.ArrayDeque;

public abstract class DefaultPlanner implements Planner {
    public final okhttp3.Call call;
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    public DefaultPlanner(okhttp3.Call call) {
        this.call = call;
    }
}
