// Stand-in for a Compose runtime internal that R8 merged into the app's flow collector (app.flow.EventCollector
// kind 2): a receiver of animated float values; its holder keeps the last value applied.
package ui

class FloatTarget(@JvmField val holder: Holder = Holder()) {
    class Holder {
        @Volatile var value: Float = 0f
            private set

        fun applyValue(v: Float) {
            value = v
        }
    }
}
