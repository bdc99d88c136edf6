/*
 * Wraps an integer selector as a no-argument function whose result depends on the selector: Unit,
 * new Compose state holders, small constants, null, Koin lookups, colour presets, or a thrown
 * exception.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.presets.ExchangeColorPresets
import app.presets.CallaViaTheme
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.wcKoinApp
import com.valtatix.sign.client.SignInterface
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface
import org.koin.core.qualifier.named

class `SelectorLambda`(private val selector: Int) : () -> Any? {
  /**
   * The branch is evaluated on each call, so selectors 7–9 and 13–17 return a new state object
   * every time.
   */
  override operator fun invoke(): Any? {
    return when(selector) {
      0 -> Unit
      1 -> Unit
      2 -> Unit
      3 -> ApproveSessionUseCaseInterface.f()
      // Koin's get throws if no Boolean is registered under this qualifier.
      4 -> wcKoinApp.koin.get<Boolean>(named(AndroidCommonDITags.ENABLE_AUTHENTICATE))
      // Selector 5 never returns a value.
      5 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
      6 -> SignInterface.h()
      7 -> mutableStateOf("")
      8 -> mutableStateOf(false)
      9 -> mutableStateOf("")
      10 -> 3
      11 -> null
      12 -> 6
      13 -> mutableStateOf("")
      14 -> mutableStateOf(0)
      15 -> mutableStateOf("")
      16 -> mutableStateOf("")
      17 -> mutableStateOf(false)
      // Every selector outside 0..18, negatives included, falls to the else branch.
      18 -> ExchangeColorPresets.LightExchangeColors
      else -> CallaViaTheme.LightChainColors
    }
  }
}
