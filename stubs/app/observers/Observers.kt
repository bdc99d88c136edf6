// Stand-in for the span/observer entries NumericValue.filterPresent filters, under the invented
// names app.observers.ObserverWrapper and FeeEstimate (whose NONE is the "no entry" marker).
package app.observers

interface ObserverWrapper

class FeeEstimate private constructor() : ObserverWrapper {
    companion object {
        @JvmField
        val NONE = FeeEstimate()
    }
}
