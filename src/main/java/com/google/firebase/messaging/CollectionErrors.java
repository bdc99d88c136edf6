package com.google.firebase.messaging;

import java.util.NoSuchElementException;

/** The app's outlined throw for an empty collection, filed by R8 under this package. */
public final class CollectionErrors {
    private CollectionErrors() {}

    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
