// Stand-in for a WebSocket client library's event and message types under invented names
// (connection opened, message received as text or bytes, closing, closed with code and reason,
// failed): plain values that ExchangeSocketListener forwards to an observer.
package ng

class CloseInfo(val code: Int, val reason: String)
class TextPayload(val text: String)
class BytesPayload(val bytes: ByteArray)
class OpenEvent(val webSocket: Any)
class MessageEvent(val message: Any)
class ClosingEvent(val info: CloseInfo)
class ClosedEvent(val info: CloseInfo)
class FailureEvent(val error: Throwable)
