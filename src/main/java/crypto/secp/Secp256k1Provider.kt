package crypto.secp

import crypto.codec.AsciiLower
import crypto.curve.Curve
import crypto.registry.CurveRegistry

object Secp256k1Provider {
  operator fun invoke(): Curve {
    val curve = CurveRegistry.entries[AsciiLower.toLowerAscii("secp256k1")]!!
    // Create the curve once and reuse it afterwards
    return synchronized(curve) {
      // Locking the registry entry keeps concurrent callers from building separate curves.
      curve.curve ?: curve.createCurve().also { curve.curve = it }
    }
  }
}
