/*
 * A TypedNode of type code 8 whose pattern defaults to "*".
 */
package app.model;

import app.node.TypedNode;

public final class DefaultTextBlock extends TypedNode implements ItemHolder, Named {
    public String pattern = "*";

    public DefaultTextBlock() {
        super(8);
    }
}
