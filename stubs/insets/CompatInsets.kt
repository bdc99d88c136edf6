// Stand-in for androidx.core's Insets.toCompatInsets under the invented name insets.CompatInsets (handed on to androidx.core).
package insets

object CompatInsets {
    @JvmStatic
    fun toCompatInsets(insets: android.graphics.Insets): androidx.core.graphics.Insets = androidx.core.graphics.Insets.toCompatInsets(insets)
}
