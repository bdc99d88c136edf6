// Stand-in for Compose foundation's press tracker under R8's name t.e0_2: the presses still held down.
package t

import androidx.compose.foundation.interaction.PressInteraction

class e0_2 : ArrayList<PressInteraction.Press>()
