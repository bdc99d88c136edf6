package app.wind

import z0.v0_2

/**
 * The wind list's first item (ProductStateAction's header, kind 0): the earnings card (WindEarningsContent 0)
 * over [viewModel], the balance [total] and the page's [state].
 */
class WindListHeader(
    private val viewModel: WindViewModel,
    private val total: Double,
    private val state: v0_2<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        WindEarningsContent(viewModel, total, state, kind).invoke(scope, composer, changed)
}
