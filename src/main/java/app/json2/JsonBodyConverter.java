package app.json2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import app.rx.DispatchFunction;

import io.ChatApi;

import java.util.Objects;

import app.bytes.GradientBrush;

import app.codec.BytesBody;
import app.codec.Codec;
import app.codec.StringBody;

import app.messages.BorderStrokes;

/**
 * A {@link Codec} that turns a text or byte body into an object with a {@link JsonAdapter}, and
 * an object back into a text body.
 */
public final class JsonBodyConverter implements Codec {

    /** UTF-8 byte order mark, skipped at the start of byte bodies. */
    public static final ChatApi prefix;
    public final JsonAdapter adapter;

    static {
        new Moshi.Builder().build();
        prefix = GradientBrush.decodeHex("EFBBBF");
    }

    /**
     * Creates an instance using the supplied {@link JsonAdapter}.
     */
    public JsonBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object decode(BorderStrokes body) {
        String json;

        // Text bodies are parsed as given, and byte bodies are read as UTF-8.
        if (body instanceof StringBody) {
            json = ((StringBody) body).content;
        } else if (body instanceof BytesBody) {
            byte[] bytes = ((BytesBody) body).bytes;
            ChatApi byteString = GradientBrush.of(bytes.length, bytes);
            // When the mark is present, the first prefix.size() bytes are dropped. For example,
            // bytes EF BB BF 7B 7D become "{}".
            boolean hasBom = byteString.rangeEquals(0, prefix, prefix.size());
            json = hasBom ? ChatApi.substringDefault(byteString, prefix.data.length, 0, 2).utf8() : byteString.utf8();
        } else {
            // Any other body type is unsupported. The null return is reached only if
            // failUnsupported returns.
            DispatchFunction.failUnsupported();
            return null;
        }

        Object t = this.adapter.fromJson(json);

        // A JSON null makes getClass() throw NullPointerException, so decode never returns null.
        t.getClass();

        return t;
    }

    @Override
    public final BorderStrokes encode(Object value) {
        // Encoding always yields a StringBody, never a BytesBody.
        String json = this.adapter.toJson(value);

        return new StringBody(Objects.requireNonNull(json));
    }
}
