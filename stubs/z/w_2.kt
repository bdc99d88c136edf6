// Stand-in for Compose foundation's drag detector default onDragCancel (a no-op) under R8's name z.w_2.a0.
package z

object w_2 {
    @JvmField val a0: Function0<Any?> = { }
}
