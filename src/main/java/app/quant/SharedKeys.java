/*
 * Creates four ComposableLambda constants once, at class initialization, each wrapping a
 * ComponentDispatcher or a ScreenContentLambda with a fixed integer key and false as the first
 * flag. The stable fields are constants that are always 0.
 */
package app.quant;

import app.di.ComponentDispatcher;
import app.earn.ScreenContentLambda;
import composable.ComposableLambda;

public abstract class SharedKeys {

    public static final int stable1 = 0;
    public static final ComposableLambda lambda1;
    public static final int stable2 = 0;
    public static final ComposableLambda lambda2;
    public static final int stable3 = 0;
    public static final ComposableLambda lambda3;
    public static final int stable4 = 0;
    public static final ComposableLambda lambda4;

    static {
        ComponentDispatcher item = new ComponentDispatcher(26);
        lambda1 = new ComposableLambda(false, 546234499, item);
        lambda2 = new ComposableLambda(false, -142251400, new ComponentDispatcher(27));
        // Only this one wraps a ScreenContentLambda instead of a ComponentDispatcher.
        lambda3 = new ComposableLambda(false, 3271907, new ScreenContentLambda(21));
        lambda4 = new ComposableLambda(false, 2112704575, new ComponentDispatcher(28));
    }
}
