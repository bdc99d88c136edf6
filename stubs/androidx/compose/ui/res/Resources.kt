// Stand-in for androidx.compose.ui.res (Jetpack Compose ui): string, color and drawable resources
// read through LocalContext.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)
fun colorResource(id: Int): Long = androidx.compose.ui.graphics.Color(LocalContext.current.getColor(id))
fun dimensionResource(id: Int): Float = LocalContext.current.resources.getDimension(id) / LocalContext.current.resources.displayMetrics.density
fun painterResource(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.graphics.painter.ResourcePainter(id)
