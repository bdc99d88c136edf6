// Stand-ins for Jetpack Compose ui's semantics configuration under the package semantics: a node's
// key/value configuration and its receiver (setEvent), the keys the code sets (index, label via
// SemanticsSetters, primary action, long click), and an accessibility action (label and handler).
package semantics

class SemanticsKey(val name: String) {
    override fun toString() = name
}

/** A node's semantics receiver (SemanticsPropertyReceiver): setEvent sets a key of its configuration. */
class SemanticsReceiver(val config: SemanticsConfig = SemanticsConfig()) {
    fun setEvent(key: SemanticsKey, value: Any?) = config.set(key, value)
}

class SemanticsConfig {
    val values: MutableMap<SemanticsKey, Any?> = LinkedHashMap()

    fun set(key: SemanticsKey, value: Any?) { values[key] = value }
    fun get(key: SemanticsKey): Any? = values[key]
}

object SemanticsProperties {
    @JvmField val indexKey = SemanticsKey("IndexForKey")
    @JvmField val contentDescription = SemanticsKey("ContentDescription")
}

object SemanticsActions {
    @JvmField val primaryAction = SemanticsKey("OnClick")
    @JvmField val longClick = SemanticsKey("OnLongClick")
}

object SemanticsSetters {
    @JvmStatic
    fun setLabel(config: SemanticsConfig, label: String) {
        config.set(SemanticsProperties.contentDescription, listOf(label))
    }
}

class AccessibilityAction(val label: String?, val action: (() -> Boolean)?)
