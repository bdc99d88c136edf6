/*
 * A TypedNode with a settable label and a type code the caller chooses.
 */
package app.model;

import app.node.TypedNode;

public final class TextBlock extends TypedNode implements Labeled {
    public String label;

    public TextBlock(int i) {
        super(i);
    }
}
