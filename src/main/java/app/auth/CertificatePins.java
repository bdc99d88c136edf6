/*
 * Builds shared network settings once, in the static initializer: a pin set tying each of five
 * host patterns to each of five key hashes, an a6.l_2 instance, a dispatcher with raised limits,
 * and a DispatchHolder built with 15. All fields are public static finals, so every user shares
 * the same instances.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.collections.ListUtils;
import app.dispatch.Dispatcher;
import app.holder.DispatchHolder;
import app.lists.ListFactory;
import app.tls.CertificateChainHolder;
import app.tls.CertificatePin;

public abstract class CertificatePins
{
    private static final String PIN_1 = "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=";
    private static final String PIN_2 = "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=";
    private static final String PIN_3 = "sha256/LoMHBotttiDko50Gi13uXW71eIy7LAttI+rYT8wXF4w=";
    private static final String PIN_4 = "sha256/fk6IOKit1ild5647BH06ujSIq5XbCgqlbYl6ANhhi88=";
    private static final String PIN_5 = "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=";

    /**
     * PINS and pins refer to one array, so a change to an element through either name is seen
     * through both.
     */
    public static final String[] PINS = {PIN_1, PIN_2, PIN_3, PIN_4, PIN_5};
    public static final String[] pins = PINS;

    public static final CertificateChainHolder certificatePinner;
    public static final a6.l_2 connectionPool;
    public static final Dispatcher dispatcher;
    public static final DispatchHolder requestCache;

    static {
        // Every host pattern is pinned to every key hash.
        ArrayList<CertificatePin> pins = new ArrayList<>();
        for (String pattern : (List<String>) ListFactory.listOf(new String[]{"exchange.example", "*.exchange.example",
                "ledger.example", "*.ledger.example", "wss.exchange.example"})) {
            // The bound 5 matches the length of PINS; a hash added to PINS without raising it
            // would not be pinned.
            for (int i = 0; i < 5; i++) {
                pins.add(new CertificatePin(pattern, PINS[i]));
            }
        }
        certificatePinner = new CertificateChainHolder(ListUtils.toSet(pins), null);
        connectionPool = new a6.l_2(10, 5L, TimeUnit.MINUTES);
        Dispatcher newDispatcher = new Dispatcher();
        // Each limit is written while holding the dispatcher's monitor, and each write is followed
        // by its own applyLimits call: first 64 overall, then 16 per host.
        synchronized (newDispatcher) {
            newDispatcher.maxRequests = 64;
        }
        newDispatcher.applyLimits();
        synchronized (newDispatcher) {
            newDispatcher.maxRequestsPerHost = 16;
        }
        newDispatcher.applyLimits();
        dispatcher = newDispatcher;
        requestCache = new DispatchHolder(15);
    }
}
