// Stand-in for Google's datatransport WorkInitializer under the invented name app.holder.ModelContext: what
// the tree's app/di2/ExecutorComponentFactory builds from its executor, event store, scheduler and guard. R8 merged
// kotlin-reflect's deserialized class scope into it: module is the class (modules.ProjectModule) whose member names
// app.lambda.IndexedLambda kind 6 lists.
package app.holder;

import dependency.Dependency;
import java.util.concurrent.Executor;

public final class ModelContext {
    public final Executor executor;
    public final Dependency store;
    public final ModelHolder scheduler;
    public final Dependency guard;
    public Object module;

    public ModelContext(Executor executor, Dependency store, ModelHolder scheduler, Dependency guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
