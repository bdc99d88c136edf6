// Stand-in for androidx.compose.material.icons (Jetpack Compose material-icons): Icons.Filled,
// Icons.Outlined, Icons.AutoMirrored.Filled, Icons.Default as named vectors (image placeholders).
@file:JvmName("IconsKt")
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored { object Filled; object Outlined }
    val Default: Filled get() = Filled
}

inline fun materialIcon(name: String, autoMirror: Boolean = false, block: ImageVector.Builder.() -> ImageVector.Builder): y1.e_2 =
    ImageVector.Builder(name = name, autoMirror = autoMirror).block().build() as y1.e_2
/**
 * Drops fillAlpha and strokeAlpha, which Compose's materialPath applies to the path it adds with a
 * black fill.
 */
inline fun ImageVector.Builder.materialPath(fillAlpha: Float = 1f, strokeAlpha: Float = 1f, pathFillType: Int = 0,
                                            pathBuilder: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector.Builder =
    addPath(androidx.compose.ui.graphics.vector.PathBuilder().apply(pathBuilder).nodes, pathFillType)

fun icon(name: String): y1.e_2 = y1.e_2(name, 24f, 24f, 24f, 24f, false)
