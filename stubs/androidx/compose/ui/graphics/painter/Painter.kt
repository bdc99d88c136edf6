// Stand-in for androidx.compose.ui.graphics.painter (Jetpack Compose ui-graphics): painters as
// plain values shown as image placeholders.
package androidx.compose.ui.graphics.painter

abstract class Painter
class ResourcePainter(val id: Int) : Painter()
class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter()
class ColorPainter(val color: Long) : Painter()
