/*
 * Holds a concurrent set of registered topic keys and a root Container built from ROOT_KEY and the
 * given routes; the set starts out with ROOT_KEY as its only entry.
 */
package app.topics;

import com.google.firebase.messaging.y_2;

import containers.Container;

import keys.TopicKey;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TopicTree {
    public static final TopicKey ROOT_KEY = new TopicKey("_root_");
    public final Set nodes;
    public final Container rootNode;

    public TopicTree(y_2 initialRoutes) {
        // Backed by ConcurrentHashMap, so threads may add and query keys at the same time, and
        // adding null throws.
        Set registered = Collections.newSetFromMap(new ConcurrentHashMap());
        this.nodes = registered;
        // The root container is also registered in a local map that is not retained.
        ConcurrentHashMap containersById = new ConcurrentHashMap();
        this.rootNode = new Container(ROOT_KEY, initialRoutes);
        registered.add(ROOT_KEY);
        containersById.put("_root_", this.rootNode);
    }
}
