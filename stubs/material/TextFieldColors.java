// Stand-in for androidx.compose.material3.TextFieldColors (Jetpack Compose material3) under the
// invented name material.TextFieldColors: a field's colours (kept as a value; the stand-in draws nothing).
package material;

public final class TextFieldColors {
}
