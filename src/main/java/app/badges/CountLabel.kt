package app.badges

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A badge's content (LeverageLambda 3's tab badge, kind 3): the [count] as text. */
class CountLabel(private val count: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(count.toString())
    }
}
