// Stand-in for Compose ui's legacy text input service adapter under R8's name app.lambda.a2_2: the field's input
// state, b = what ends it (run once its last connection is closed), c = its lock, e = whether it is disposed, d = its
// sessions (weak references, j2.z1_2). R8's k2.a2_2 (InputMethodSession) is this one.
package app.lambda

class a2_2(@JvmField val state: o0.q_2, @JvmField val b: () -> Any?) {
    @JvmField val c: Any = Any()
    @JvmField var e: Boolean = false
    @JvmField val d: b1.e_2 = b1.e_2(arrayOfNulls(16))
}
