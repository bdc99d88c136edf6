// Stand-in for Scarlet's WebSocket.Event and Message (the WalletConnect relay's socket library) under the
// invented package socket: connection opened, a text or bytes message received, closing, closed, failed.
package socket

import ng.CloseInfo

sealed class AppEvent
class ConnectedEvent(val response: kn.s0) : AppEvent()
class MessageEvent(val frame: Any) : AppEvent()
class ClosingEvent(val closeInfo: CloseInfo) : AppEvent()
class ClosedEvent(val closeInfo: CloseInfo) : AppEvent()
class FailedEvent(val error: Exception) : AppEvent()

class TextEventA(val text: String)
class TextEventB(val bytes: ByteArray)
