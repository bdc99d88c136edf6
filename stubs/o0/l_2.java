// Stand-in for Jetpack Compose foundation's LegacyAdaptingPlatformTextInputModifierNode under R8's name o0.l_2:
// its text layout state (H0) and layout coordinates (I0).
package o0;

public class l_2 {
    public Object H0;
    public Object I0;
}
