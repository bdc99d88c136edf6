package app.ui

import androidx.compose.material3.Text

/** The rank item of SectionsContent's list in lowered item form (item scope, composer, changed): the user's rank. */
class CoinConfig2(private val rank: Int, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text("#$rank")
    }
}
