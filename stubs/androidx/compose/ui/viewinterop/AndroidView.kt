// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Jetpack Compose ui): an Android view
// hosted in the stand-in tree. The factory runs once per call site, update on each composition.
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import composestub.Ui

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    Ui.node("view", modifier, { it.label = view.javaClass.simpleName })
}
