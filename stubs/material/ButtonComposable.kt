// Stand-in for material3's Card and OutlinedButton in their lowered forms (Jetpack Compose) under the
// invented name material.ButtonComposable: Button(modifier, shape, colors, elevation, border, content) is
// a Card whose content runs in its column; rememberButtonColors(c) = CardDefaults.cardColors(containerColor = c);
// OutlinedButton(onClick, modifier, enabled, shape, colors, border, content) with its defaults mask.
// The content slots are composable lambdas (h1.h_2) taking the scope (or nothing), the composer and flags.
package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonComposable {
    @JvmStatic
    fun rememberButtonColors(containerColor: Long, composer: Composer, changed: Int): ButtonColors = ButtonColors(containerColor)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Button(modifier: Modifier?, shape: RoundedCornerShape?, colors: ButtonColors?, elevation: Any?, border: Any?, content: Any?,
               composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material3.Card(
            modifier = modifier ?: Modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colors?.containerColor ?: 16L),
        ) { content(content, this, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OutlinedButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: RoundedCornerShape?, colors: Any?, border: Any?,
                       content: Any?, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = if (defaults and 8 != 0) null else shape,
        ) { content(content, this, composer) }
    }

    /** A lowered content takes (scope, composer, flags) or (composer, flags); a source-level one the scope alone. */
    @Suppress("UNCHECKED_CAST")
    private fun content(content: Any?, scope: Any?, composer: Composer) {
        if (content is Function3<*, *, *, *>) (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        else if (content is Function2<*, *, *>) (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        else if (content != null) (content as Function1<Any?, Any?>).invoke(scope)
    }
}
