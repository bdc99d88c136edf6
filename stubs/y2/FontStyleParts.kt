// Stand-ins for Jetpack Compose ui-text's FontStyle (j_2) and FontSynthesis (k_2), value classes
// over an Int, under R8's names, boxed: a is the value; k_2 is androidx.compose.ui.text.font.FontSynthesis.
package y2

class j_2(@JvmField val a: Int)
class k_2(@JvmField val a: Int) : androidx.compose.ui.text.font.FontSynthesis(a)
