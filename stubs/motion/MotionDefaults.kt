// Stand-in for Jetpack Compose foundation's magnifier animation constants under the invented name
// motion.MotionDefaults: the offset animation's spec (a spring) and its visibility threshold (an
// Offset of 0.01 px each way, packed as geometry.PackedOffset packs it).
package motion

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object MotionDefaults {
    val offsetSpec: SpringSpec<Any?> = spring()
    val visibilityThreshold: Long = geometry.Size.pack(0.01f, 0.01f)
}
