// Stand-in for material3's state layer (ripple's hover/focus/press highlight) under R8's name v0.b2_2: the
// interaction it currently shows (the last one still active, or null).
package v0

class b2_2 {
    var current: b0.i_2? = null
        private set

    fun handleInteraction(interaction: b0.i_2?) {
        current = interaction
    }
}
