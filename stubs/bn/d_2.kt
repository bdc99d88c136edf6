// Stand-in for kotlinx-serialization-json's JsonException (internal to the library) under R8's
// name bn.d_2: a SerializationException with its message.
package bn

import kotlinx.serialization.SerializationException

open class d_2(message: String?) : SerializationException(message)
