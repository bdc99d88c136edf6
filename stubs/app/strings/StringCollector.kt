// Stand-in for a string sink under the invented name app.strings.StringCollector (WorkHelper's
// addFourStrings adds to it): it keeps the strings in order.
package app.strings

open class StringCollector {
    @JvmField val items = ArrayList<String>()

    open fun add(value: String) {
        items.add(value)
    }
}
