/*
 * Immutable holder that carries three f6.b_2 values together, as OptionalNamespaceDao's
 * constructor takes them.
 */
package app.session.store;

public final class BindingTriple {
    public final f6.b_2 first;
    public final f6.b_2 second;
    public final f6.b_2 third;

    public BindingTriple(f6.b_2 first, f6.b_2 second, f6.b_2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
