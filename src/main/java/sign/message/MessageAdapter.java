/*
 * Converts between websocket messages and their raw payloads in one of two modes fixed at
 * construction: byte arrays carried by BytesMessage, or strings carried by TextMessage.
 * fromMessage unwraps a message of the matching type and toMessage wraps a payload, so both
 * directions must agree on the kind.
 */
package sign.message;

import transport.BorderStrokes;

import websocket.BytesMessage;
import websocket.MessageConverter;
import websocket.TextMessage;

public final class MessageAdapter implements MessageConverter {
    // 0 adapts byte arrays, any other value adapts strings
    public final int kind;

    public MessageAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object fromMessage(BorderStrokes borderStrokes) {
        switch (this.kind) {
            case 0:
                if (borderStrokes instanceof BytesMessage) {
                    return ((BytesMessage) borderStrokes).bytes;
                }
                // A message of the other type leads to this call and then null, not an exception
                // from this method.
                com.google.firebase.messaging.r_2.u("This Message Adapter only supports bytes Messages");
                return null;
            default:
                if (borderStrokes instanceof TextMessage) {
                    return ((TextMessage) borderStrokes).text;
                }
                com.google.firebase.messaging.r_2.u("This Message Adapter only supports text Messages");
                return null;
        }
    }

    @Override
    public final BorderStrokes toMessage(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when obj is not a byte array, for example a
                // String given to a kind 0 adapter.
                byte[] bArr = (byte[]) obj;
                return new BytesMessage(bArr);
            default:
                String str = (String) obj;
                return new TextMessage(str);
        }
    }
}
