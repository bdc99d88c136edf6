// Stand-ins for Scarlet's (WebSocket client) Message.Text / Message.Bytes and its MessageAdapter /
// MessageAdapter.Factory under the invented names the tree's sign/message adapters use.
package websocket

import java.lang.reflect.Type
import transport.BorderStrokes

class TextMessage(@JvmField val text: String) : BorderStrokes()

class BytesMessage(@JvmField val bytes: ByteArray) : BorderStrokes()

/** Turns a frame into a value and back. */
interface MessageConverter {
    fun fromMessage(message: BorderStrokes): Any?

    fun toMessage(value: Any?): BorderStrokes
}

/** Gives the converter of a type, or fails for a type it does not handle. */
interface MessageConverterFactory {
    fun create(type: Type, annotations: Array<Annotation>): MessageConverter?
}
