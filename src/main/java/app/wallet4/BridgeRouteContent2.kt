/*
 * Builds the bridge route screen body as an outer column that takes the padding passed in p1. The
 * column holds StepIndicator for caseIndex, then a weighted inner column with RouteSummary, the
 * route, RecipientRow, RouteDetails, a spacer and Disclaimer. Each value shown is read from
 * routeState cast to BridgeUiState, except the route given to RouteDetails, which comes from
 * d2.k_2.f. The recipient click callback is built from hostContext and recipientAddress and is
 * kept between passes until either of them reports a change.
 */
package app.wallet4

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.probe.phone.R

/**
 * Scrollable body of the bridge route screen, laid out inside the scaffold padding.
 */
class BridgeRouteContent2(
    @JvmField val caseIndex: Int,
    @JvmField val inputStyle: x.m1_2,
    @JvmField val hostContext: Context,
    @JvmField val recipientAddress: String,
    @JvmField val routeState: z0.v0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 must be the padding, p2 the composer and p3 an Int bitmask. Each one is cast with as, so
     * any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as d0.s0
        val composer = p2 as z0.n_2
        var dirty = p3 as Int
        // When bits 2 and 4 of dirty are both clear, composer.h(padding) sets one of them: 4 when
        // it returns true, else 2. For example, dirty 0 becomes 4 or 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.h(padding)) 4 else 2)
        }
        // The body runs when composer.P returns true, and composer.S() is called otherwise. Worked
        // example: dirty 2 gives 2 and 0x13 = 2, which is not 18, so the second argument is true;
        // dirty 18 makes it false.
        if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
            val modifierCompanion = l1.o_2.a
            val outerModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding)
                .i(androidx.compose.foundation.layout.c_2.c)
            val verticalTop = d0.k_2.c
            val alignStart = l1.c_2.A0
            val outerPolicy = d0.v_2.a(verticalTop, alignStart, composer, 0)
            val outerKey = composer.P
            val outerLocals = composer.n()
            val outerMaterialized = l1.a_2.c(outerModifier, composer)
            val nodeFactory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = j2.i_2.e
            z0.b_2.q(outerPolicy, setPolicy, composer)
            val setLocals = j2.i_2.d
            z0.b_2.q(outerLocals, setLocals, composer)
            val setKey = j2.i_2.f
            // This runs when composer.O is set, or when composer.M() returns something other than
            // the key read before the node was opened.
            if (composer.O || composer.M() != outerKey) {
                t.d0_2.x(outerKey, composer, outerKey, setKey)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(outerMaterialized, setModifier, composer)
            BridgeRouteComponents.StepIndicator(caseIndex)

            // Scrollable column holding the route sections
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            val scrollModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.a_2.n(
                    c8.e_2.y(LayoutWeightElement(1.0f, true), inputStyle, true), 20f, 0.0f, 2,
                ),
                0.0f, 0.0f, 0.0f, 16f, 7,
            )
            val innerPolicy = d0.v_2.a(d0.k_2.h(0f), alignStart, composer, 6)
            val innerKey = composer.P
            val innerLocals = composer.n()
            val innerMaterialized = l1.a_2.c(scrollModifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(innerPolicy, setPolicy, composer)
            z0.b_2.q(innerLocals, setLocals, composer)
            if (composer.O || composer.M() != innerKey) {
                t.d0_2.x(innerKey, composer, innerKey, setKey)
            }
            z0.b_2.q(innerMaterialized, setModifier, composer)
            val state = routeState
            BridgeRouteComponents.RouteSummary(state.value as BridgeUiState)
            BridgeRouteComponents.SectionLabel(rq.h0_2.C(R.string.bridge_route_label, composer))
            BridgeRouteComponents.RouteValue((state.value as BridgeUiState).route)
            BridgeRouteComponents.SectionLabel(rq.h0_2.C(R.string.bridge_recipient_label, composer))
            val recipientLabel = (state.value as BridgeUiState).recipientLabel
            val recipient = (state.value as BridgeUiState).recipient
            val context = hostContext
            // inputsChanged is true when composer.j reports a change for hostContext or composer.h
            // reports one for recipientAddress. Both calls always run, because or on Booleans does
            // not short-circuit.
            val contextChanged = composer.j(context)
            val address = recipientAddress
            val inputsChanged = contextChanged or composer.h(address)
            var onRecipientClick = composer.M()
            // The callback is rebuilt after such a change, or when composer.M() returns the
            // z0.k_2.a marker. Otherwise the stored object is reused, and it must already be a ()
            // -> Unit for the cast below.
            if (inputsChanged || onRecipientClick === z0.k_2.a) {
                onRecipientClick = announcement.AnnouncementComponent(context, 2, address)
                composer.j0(onRecipientClick)
            }
            BridgeRouteComponents.RecipientRow(recipientLabel, recipient, onRecipientClick as () -> Unit)
            val sectionSpacing = 14f
            // The route for the details comes from the value returned by d2.k_2.f, which also
            // receives the 14 spacing and the state holder. The note is read from routeState
            // directly.
            BridgeRouteComponents.RouteDetails(
                (d2.k_2.f(modifierCompanion, sectionSpacing, composer, state) as BridgeUiState).route,
                (state.value as BridgeUiState).routeNote,
            )
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, sectionSpacing), composer)
            BridgeRouteComponents.Disclaimer()
            // Optional section group that currently emits nothing
            composer.Y(-938164662)
            composer.q(false)
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8f), composer)
            // These two q(true) calls match the two composer.c0() calls: the first closes the
            // inner column, the second the outer one.
            composer.q(true)
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
