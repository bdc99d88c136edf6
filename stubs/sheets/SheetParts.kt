// Stand-ins for Jetpack Compose material3's modal bottom sheet parts under the invented names in
// sheets (TaskLambda kinds 9 and 10): the sheet's state (SheetController: its drag state, whose
// confirmChange may veto a change, and where it shows), the places it can show (SheetVisibility),
// the coroutine that moves it (SheetAnimationLambda: kind 3 hides, 4 expands) and what runs when
// hiding ends (SheetCompletionHandler: once hidden, the dismiss callback).
package sheets

import kotlinx.coroutines.CoroutineScope

enum class SheetVisibility { Hidden, Expanded, PartiallyExpanded }

class SheetController(confirmChange: (Any?) -> Boolean = { true }) {
    class DragState(@JvmField val confirmChange: (Any?) -> Boolean)

    @JvmField val dragState = DragState(confirmChange)
    @Volatile @JvmField var visibility: SheetVisibility = SheetVisibility.Hidden
}

class SheetAnimationLambda(
    private val controller: SheetController,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.visibility = if (kind == 3) SheetVisibility.Hidden else SheetVisibility.Expanded
    }
}

class SheetCompletionHandler(
    private val controller: SheetController,
    private val onHidden: () -> Unit,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (controller.visibility == SheetVisibility.Hidden) onHidden()
    }
}
