// kotlinx.serialization's SerialKind constants under R8's name cn.f_2: h = SerialKind.ENUM (the served one).
package cn

import kotlinx.serialization.descriptors.SerialKind

object f_2 {
    @JvmField val h: SerialKind = SerialKind.ENUM
}
