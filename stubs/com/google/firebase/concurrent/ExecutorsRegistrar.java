// Stand-in for Firebase's ExecutorsRegistrar (firebase-common, not served here): its three shared
// executors, made at first use — a background pool (a), a light one (b) and a blocking pool (c).
package com.google.firebase.concurrent;

import app.components.LazyValue;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(1));
    public static final LazyValue c = new LazyValue(() -> Executors.newCachedThreadPool());

    private ExecutorsRegistrar() {
    }
}
