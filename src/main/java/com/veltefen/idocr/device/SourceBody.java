/*
 * Adapts a ByteSource to BodySource: readBody reads the source's contents into a StreamContent,
 * and readBodyUnchecked logs an IOException's message and rethrows it wrapped in a
 * RuntimeException.
 */
package com.veltefen.idocr.device;

import io.Logger2;

import java.io.IOException;

public class SourceBody implements BodySource {
    public ByteSource source;

    public SourceBody(ByteSource byteSource) {
        this.source = byteSource;
    }

    @Override
    public BodyContent readBody() throws IOException {
        return new StreamContent(this.source.readContents());
    }

    @Override
    public BodyContent readBodyUnchecked() {
        try {
            return readBody();
        } catch (IOException e) {
            Logger2.logError(e.getMessage());
            throw new RuntimeException(e);
        }
    }
}
