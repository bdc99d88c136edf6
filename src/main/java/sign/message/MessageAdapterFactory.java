/*
 * Chooses a MessageAdapter from the raw type of the requested type: String gets the text mode (1)
 * and byte[] gets the byte mode (0).
 */
package sign.message;

import errors.ErrorUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import types.BorderModifierKt;

import websocket.MessageConverter;
import websocket.MessageConverterFactory;

public final class MessageAdapterFactory implements MessageConverterFactory {
    @Override
    public final MessageConverter create(Type type, Annotation[] annotationArr) {
        Class rawType = BorderModifierKt.getRawType(type);
        if (rawType.equals(String.class)) {
            return new MessageAdapter(1);
        }
        if (rawType.equals(byte[].class)) {
            return new MessageAdapter(0);
        }
        // Any other raw type, for example Integer, is passed with this text to ErrorUtils.fail,
        // and null is then returned.
        ErrorUtils.fail(type, "Type is not supported by this MessageAdapterFactory: ");
        return null;
    }
}
