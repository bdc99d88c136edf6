// Stand-in for Koin's InstanceCreationException, which R8 filed under com.google.firebase.messaging.x_2.
package com.google.firebase.messaging;

public class x_2 extends RuntimeException {
    public x_2(String message, Exception cause) {
        super(message, cause);
    }
}
