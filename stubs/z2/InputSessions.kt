// Stand-ins for Compose ui's text input service parts under R8's names in z2: o_2 = an input session (b: its open
// input connection), z_2 = the text input service (b: the current session, a: its keyboard; a.c() hides it).
package z2

import java.util.concurrent.atomic.AtomicReference

open class o_2 {
    @JvmField var b: o0.r_2? = null
}

class z_2 {
    @JvmField val b: AtomicReference<Any?> = AtomicReference(null)
    @JvmField val a: Keyboard = Keyboard()

    class Keyboard {
        @JvmField var shown: Boolean = false
        fun c() { shown = false }
    }
}
