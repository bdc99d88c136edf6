/*
 * Adapts a ByteSource to BodyStream: each openStream call returns a new SourceInputStream over the
 * source, and readBody reads one such stream fully into a ByteArrayContent. readBodyUnchecked
 * rethrows an IOException as a BodyException whose message starts with a fixed prefix.
 */
package com.veltefen.idocr.device;

import app.ui.CryptoHelpers;

import java.io.IOException;
import java.io.InputStream;

public class StreamSourceBody implements BodyStream {
    public ByteSource source;

    public StreamSourceBody(ByteSource byteSource) {
        this.source = byteSource;
    }

    @Override
    public BodyContent readBody() throws IOException {
        return new ByteArrayContent(IoUtils.readAll(openStream()));
    }

    @Override
    public BodyContent readBodyUnchecked() {
        try {
            return readBody();
        } catch (IOException e) {
            throw new BodyException(CryptoHelpers.appendErrorMessage(e, new StringBuilder("IOException converting stream to byte array: ")), e);
        }
    }

    @Override
    public InputStream openStream() {
        return new SourceInputStream(this.source);
    }
}
