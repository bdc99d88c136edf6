/*
 * Builds the four onboarding page content lambdas once at class initialization, each wrapping a
 * WalletScreenContent made with its own int, 4 through 7 in page order.
 */
package app.onboarding;

import app.wallet5.WalletScreenContent;
import composables.ComposableLambda;

public abstract class OnboardingComposables {
    public static final ComposableLambda pageFourContent;
    public static final ComposableLambda pageOneContent;
    public static final ComposableLambda pageThreeContent;
    public static final ComposableLambda pageTwoContent;

    static {
        int i = 4;
        // Each ComposableLambda gets false and a distinct int constant alongside the wrapped
        // content.
        pageOneContent = new ComposableLambda(false, 1190173553, new WalletScreenContent(i));
        int i2 = 5;
        pageTwoContent = new ComposableLambda(false, -93737614, new WalletScreenContent(i2));
        int i3 = 6;
        pageThreeContent = new ComposableLambda(false, -1377648781, new WalletScreenContent(i3));
        int i4 = 7;
        pageFourContent = new ComposableLambda(false, 1633407348, new WalletScreenContent(i4));
    }
}
