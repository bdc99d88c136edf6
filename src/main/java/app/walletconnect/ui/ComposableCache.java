/*
 * Holds static ComposableLambda instances, each wrapping a ScreenContentLambda built with a
 * distinct number from 22 to 27. Each is created once during class initialization, so every caller
 * gets the same instance. The class is abstract, so it cannot be instantiated and is used only
 * through its static fields.
 */
package app.walletconnect.ui;

import app.earn.ScreenContentLambda;

import composition.ComposableLambda;

/** Shared composable lambdas used by the wallet connect screens. */
public abstract class ComposableCache {
    public static final int RANK_LOW = 0;
    public static final int RANK_HIGH = 0;

    public static final ComposableLambda titleStyle = new ComposableLambda(false, 2035946047, new ScreenContentLambda(22));

    public static final ComposableLambda subtitleStyle = new ComposableLambda(false, 2073605550, new ScreenContentLambda(23));

    public static final ComposableLambda captionStyle = new ComposableLambda(false, 858788252, new ScreenContentLambda(24));

    public static final ComposableLambda bodyStyle = new ComposableLambda(false, 418645573, new ScreenContentLambda(25));

    public static final ComposableLambda labelStyle = new ComposableLambda(false, -1709243725, new ScreenContentLambda(26));

    public static final ComposableLambda footerStyle = new ComposableLambda(false, 1736469610, new ScreenContentLambda(27));

}
