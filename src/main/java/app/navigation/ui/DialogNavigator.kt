/*
 * Creates DialogDestination objects and applies navigation to the state from b(): each navigated
 * entry goes to b().f in list order, and a pop delegates to b().e before removing entries above
 * popUpTo.
 */
package app.navigation.ui

/**
 * Navigator that supports [DialogDestination]s.
 */
@a5.b1_2("dialog")
public class DialogNavigator : a5.d1_2() {

    override fun a(): a5.h0_2 {
        return DialogDestination(this)
    }

    override fun d(list: List<*>, options: a5.r0?) {
        for (entry in list) {
            b().f(entry as a5.l_2?)
        }
    }

    override fun e(popUpTo: a5.l_2, savedState: Boolean) {
        b().e(popUpTo, savedState)

        // Pop all dialog destinations off of the BackStack that are on top of the popUpTo
        // destination for this pop operation.
        val popUpToIndex = xj.p_2.b0(b().f.value as Iterable<*>, popUpTo)

        (b().f.value as Iterable<*>).forEachIndexed { index, item ->
            val entry = item as a5.l_2?
            if (index > popUpToIndex) {
                // The back stack is read after b().e has run, so this loop sees the state that
                // call left.
                b().b(entry)
            }
        }
    }
}
