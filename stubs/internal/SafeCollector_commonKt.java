// Stand-in for the part of kotlinx.coroutines' SafeCollector.common.kt (internal to
// kotlinx-coroutines-core) that R8 merged into app.walletui.ComposeLambdaHost kind 18, under the
// invented package "internal" (the served jar's class of that name lacks it): the fold step of the
// flow-invariant check, which counts the emission context's elements that the collector's context
// holds unchanged and gives Integer.MIN_VALUE for one that differs.
package internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SafeCollector_commonKt {
    private SafeCollector_commonKt() { }

    public static Object a(SafeCollector<?> collector, Integer count, CoroutineContext.Element element) {
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element collectElement = collector.collectContext.get(key);
        if (key != Job.Key) {
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }
        return collectElement == null ? count : count + 1;
    }
}
