// Stand-in for an error R8 outlined from a Kotlin stdlib iteration (a mapping loop that met an element
// its decompiled form has no body for) under the invented name app.ui.IteratorErrors:
// unexpectedElement(it) is the error naming the iterator's next element.
package app.ui;

public final class IteratorErrors {
    private IteratorErrors() { }

    public static IllegalStateException unexpectedElement(java.util.Iterator<?> it) {
        return new IllegalStateException("Unexpected element " + it.next());
    }
}
