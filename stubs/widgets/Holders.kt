// Stand-ins for Jetpack Compose state holders under the invented names in widgets: a holder of composable
// content, and an element whose current value a snapshot reads.
package widgets

class ContentHolder(@JvmField var content: Any?)

class Element(@JvmField var value: Any?) {
    fun snapshot(): Any? = value
}
