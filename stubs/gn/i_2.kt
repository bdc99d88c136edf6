// Stand-in for kotlinx-serialization-json's decodeCaseInsensitive (JsonNamesMap) under R8's name
// gn.i_2.h: enum names are read case-insensitively when the Json's configuration asks for it.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package gn

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object i_2 {
    @JvmStatic
    fun h(json: fn.c_2, descriptor: SerialDescriptor): Boolean =
        json.a.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
}
