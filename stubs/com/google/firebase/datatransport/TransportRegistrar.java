// Stand-in for Firebase's TransportRegistrar (firebase-datatransport, not served here): its three
// component factories hand out a transport factory for a destination. No telemetry service is
// rebuilt: a factory only names its destination.
package com.google.firebase.datatransport;

import app.components.RequestBuilder;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Factory a(RequestBuilder container) {
        return new Factory("default");
    }

    public static Factory b(RequestBuilder container) {
        return new Factory("cct");
    }

    public static Factory c(RequestBuilder container) {
        return new Factory("cct-legacy");
    }

    /** A transport factory for one destination. */
    public static final class Factory {
        public final String destination;

        Factory(String destination) {
            this.destination = destination;
        }
    }
}
