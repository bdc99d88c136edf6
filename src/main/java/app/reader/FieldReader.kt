/*
 * Reads a ValueBox's value for kind 0 and a StateBox's value otherwise; the wrong receiver type
 * throws.
 */
package app.reader

import ng.StateBox
import ng.ValueBox

class FieldReader(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?) = when (kind) {
        0 -> (receiver as ValueBox).value
        else -> (receiver as StateBox).value
    }
    companion object {
        val READ_A = FieldReader(0)
        val READ_B = FieldReader(1)
    }
}
