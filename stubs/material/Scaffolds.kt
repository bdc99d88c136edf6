// Stand-in for material3's Scaffold (Jetpack Compose) in its lowered form, under the invented name
// material.Scaffolds: the slots are composable lambdas taking the composer and flags (the content
// also the padding, or the padding alone for a source-level content); a null slot or a defaulted parameter (defaults mask) is left out.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scaffolds {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                 floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
                 content: Any?, composer: Composer, changed: Int, defaults: Int) {
        fun slot(f: Any?): () -> Unit = { if (f != null) (f as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot(topBar),
            bottomBar = slot(bottomBar),
            snackbarHost = slot(snackbarHost),
            floatingActionButton = slot(floatingActionButton),
            containerColor = if (defaults and 64 != 0) 16L else containerColor,
            contentColor = if (defaults and 128 != 0) 16L else contentColor,
        ) { padding: PaddingValues ->
            // A lowered content takes (padding, composer, flags); a source-level one the padding alone.
            if (content is Function3<*, *, *, *>) (content as Function3<Any?, Any?, Any?, Any?>).invoke(padding, composer, 0)
            else if (content != null) (content as Function1<Any?, Any?>).invoke(padding)
        }
    }
}
