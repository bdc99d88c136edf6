// Stand-in for Jetpack Compose ui-text's AndroidFontResolveInterceptor helper under R8's name y2.m:
// a.a(context) is the font weight adjustment the device's configuration holds (API 31+).
package y2;

import android.content.Context;

public final class m {
    private m() { }

    public static final m a = new m();

    public int a(Context context) { return context.getResources().getConfiguration().fontWeightAdjustment; }
}
