package app.compose.screens

import app.runtime.Measurable

/**
 * The leverage picker's actions on its [leverage] state, picked by [kind] (LeverageContent):
 * 0: the + button, one step up, never above [value] (the maximum leverage);
 * 1: a preset chip, the leverage becomes [value].
 */
class ExchangeViewModel(private val value: Int, private val leverage: Measurable, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (leverage.f() < value) leverage.h(leverage.f() + 1f)
            else -> leverage.h(value.toFloat())
        }
    }
}
