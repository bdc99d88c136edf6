// Stand-in for Compose ui's weak reference to an input session under R8's name j2.z1_2.
package j2

class z1_2(referent: Any?) : java.lang.ref.WeakReference<Any?>(referent)
