/*
 * Invoking it hands the stored target to AppUtils2.trigger and returns nothing.
 */
package app.conversation

import app.chat2.AppUtils2

class UnitCallback(
    val target: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        AppUtils2.trigger(target)
    }
}
