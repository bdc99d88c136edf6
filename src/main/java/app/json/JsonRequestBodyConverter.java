/*
 * Serializes an outgoing object to UTF-8 JSON with the type adapter and returns the bytes paired
 * with the application/json media type. convert writes through an OutputStreamWriter and a Gson
 * JsonWriter into an in-memory Buffer, then drains the buffer into one ByteString.
 */
package app.json;

import cd.JsonWriter;

import app.im.Converter;

import g4.SinkOutputStream;

import io.Buffer;
import io.ByteString;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kn.MediaType;
import kn.h0_2;

import uc.Gson;
import uc.TypeAdapter;

import xb.BorderStrokes;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE = BorderStrokes.fromString("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final TypeAdapter adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson2, TypeAdapter adapter2) {
        this.gson = gson2;
        this.adapter = adapter2;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new SinkOutputStream(buffer), UTF_8);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, obj);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter, so every encoded
        // character reaches the buffer before it is read.
        newJsonWriter.close();
        // Reads every byte now held, leaving the buffer empty.
        ByteString byteString = buffer.readByteString(buffer.size);
        return new h0_2(JSON_MEDIA_TYPE, byteString);
    }
}
