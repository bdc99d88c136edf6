package app.node;

/** A node that carries its type tag (app.model's text blocks pass theirs). */
public abstract class TypedNode {
    public final int type;

    protected TypedNode(int type) {
        this.type = type;
    }
}
