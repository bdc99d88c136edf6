// Stand-in for material3's CardColors (Jetpack Compose) under the invented name material.ButtonColors:
// the container colour that material.ButtonComposable.Button (a card) is drawn in.
package material;

public final class ButtonColors {
    public final long containerColor;
    public ButtonColors(long containerColor) { this.containerColor = containerColor; }
}
