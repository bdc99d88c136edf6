// Stand-in for kotlin-reflect's BitEncoding under the invented name version.BitDecoder (hands on to
// the real kotlin-reflect decoder).
package version

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding

object BitDecoder {
    @JvmStatic
    fun decode(data: Array<String>): ByteArray = BitEncoding.decodeBytes(data)
}
