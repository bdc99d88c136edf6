// Stand-in for Jetpack Compose ui-text's AndroidFontResolveInterceptor under R8's name y2.a_2: adds
// the device's font weight adjustment to a requested weight.
package y2;

public class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) { this.fontWeightAdjustment = fontWeightAdjustment; }
}
