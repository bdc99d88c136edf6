// Stand-in for androidx.compose.foundation.Image and Canvas (Jetpack Compose foundation): image
// placeholders in the stand-in tree.
@file:JvmName("ImageKt")
package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composestub.Ui

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) { Ui.node("image", modifier, { it.label = contentDescription }) }
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) { Ui.node("image", modifier, { it.label = contentDescription ?: imageVector.name }) }
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null, filterQuality: Int = 0) { Ui.node("image", modifier, { it.label = contentDescription }) }
/**
 * onDraw is never called, unlike Compose, which runs it on each draw pass.
 */
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) { Ui.node("canvas", modifier) }
