// Stand-in for Compose foundation's drag detector default onDragStart (a no-op) under R8's name z.d_2.a0.
package z

object d_2 {
    @JvmField val a0: Function1<Any?, Any?> = { }
}
