// Stand-in for Compose ui's DisposableSaveableStateRegistry under R8's name k2.v1_2: a SaveableStateRegistry (i1.j_2)
// whose a() = dispose runs what its owner gave it to run then (the saved-state provider unregistered).
package k2

class v1_2(private val onDispose: () -> Unit) : i1.j_2 {
    fun a() = onDispose()
}
