// Stand-ins for Play services' task listeners under R8's names in ga: g_2 OnCanceledListener (d), f_2
// OnFailureListener (g), d_2 OnSuccessListener.
package ga

interface g_2 {
    fun d()
}

interface f_2 {
    fun g(exception: Exception)
}

interface d_2 {
    fun onSuccess(o: Any?)
}
