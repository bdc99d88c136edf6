// Stand-in for Compose foundation's pressed-state holder under R8's name app.conversation.c1_2: the
// interaction source it watches (a.a = the source's interactions) and whether it is pressed
// (announcement.SuspendTask kind 19 keeps it up to date).
package app.conversation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.interaction.MutableInteractionSource

class c1_2(@JvmField val a: Source) {
    class Source(@JvmField val source: MutableInteractionSource) {
        @JvmField val a = source.interactions
    }

    var pressed: Boolean by androidx.compose.runtime.mutableStateOf(false)
}
