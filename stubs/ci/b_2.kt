// Stand-in for LiveKit's ping steps under R8's name ci.b_2 (a Runnable posted on the pinger's handler):
// kind 0 starts the ping job (the pinger's e holds it), kind 1 ends it.
package ci

class b_2(private val pinger: hi.r0.Pinger, private val kind: Int) : Runnable {
    override fun run() {
        pinger.e = if (kind == 0) this else null
    }
}
