// Stand-in for Jetpack Compose ui's Velocity (two floats packed in a Long, x high, y low) under the
// invented name units.VelocityValue.
package units

import data.widget.Offsets

class VelocityValue(val packed: Long) {
    val x: Float get() = Offsets.x(packed)
    val y: Float get() = Offsets.y(packed)

    companion object {
        /** copy with R8's default mask: bit 1 keeps x (else [x]), bit 2 keeps y (else [y]). */
        @JvmStatic fun copyDefault(velocity: Long, x: Float, y: Float, mask: Int): Long =
            Offsets.of(if (mask and 1 != 0) Offsets.x(velocity) else x, if (mask and 2 != 0) Offsets.y(velocity) else y)
    }
}
