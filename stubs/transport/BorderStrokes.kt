// Stand-in for Scarlet's (WebSocket client) Message under the invented name transport.BorderStrokes: a frame's
// payload, websocket.TextMessage (Message.Text) or websocket.BytesMessage (Message.Bytes).
package transport

abstract class BorderStrokes
