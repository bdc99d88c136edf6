/*
 * Reads indefinite-length content from an underlying stream, keeping two bytes of lookahead so
 * that the two-zero-byte end marker is found before those bytes reach the caller. The constructor
 * fills the lookahead, and each read hands back the older lookahead byte while shifting a new one
 * in. checkEndOfContent decides when reads return -1, and turning the check off lets the bulk read
 * copy many bytes at once.
 */
package com.veltefen.idocr.device;

import io.ErrorLogger;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class IndefiniteLengthInputStream extends LimitedInput {
    public boolean checkEndMarker = true;
    /**
     * Once set it stays true, and checkEndOfContent returns true without looking at the lookahead
     * again.
     */
    public boolean endReached = false;
    /**
     * nextByte follows pendingByte, which is the next byte a caller receives.
     */
    public int nextByte;
    public int pendingByte;

    public IndefiniteLengthInputStream(InputStream inputStream, int defaultSize) {
        super(inputStream, defaultSize);
        try {
            // Fills both lookahead bytes before any read; if the second read finds the stream
            // already ended, it logs and throws.
            this.pendingByte = inputStream.read();
            int read = inputStream.read();
            this.nextByte = read;
            if (read >= 0) {
                checkEndOfContent();
            } else {
                ErrorLogger.logError();
                throw null;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Two zero bytes mark the end of indefinite-length content.
    public final boolean checkEndOfContent() {
        if (!this.endReached && this.checkEndMarker) {
            int first = this.pendingByte;
            if (first != 0 || this.nextByte != 0) {
                return false;
            }
            if (first == 0) {
                this.endReached = true;
                setEofDetect(true);
            }
        }
        return this.endReached;
    }

    @Override
    public int read() throws IOException {
        if (checkEndOfContent()) {
            return -1;
        }
        int read = this.stream.read();
        // Hands back the older lookahead byte and slides the new one in, so callers always trail
        // the underlying stream by two bytes.
        if (read >= 0) {
            int current = this.pendingByte;
            this.pendingByte = this.nextByte;
            this.nextByte = read;
            return current;
        }
        ErrorLogger.logError();
        throw new EOFException("stream ended before end-of-contents marker");
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // With the marker check on, or fewer than three bytes asked for, the parent's read is
        // used. Otherwise the stream fills the buffer after the two lookahead bytes, the lookahead
        // is refilled, and the stream's count plus two is returned.
        if (this.checkEndMarker || length < 3) {
            return super.read(buffer, offset, length);
        }
        if (this.endReached) {
            return -1;
        }
        int read = this.stream.read(buffer, offset + 2, length - 2);
        if (read >= 0) {
            buffer[offset] = (byte) this.pendingByte;
            buffer[offset + 1] = (byte) this.nextByte;
            this.pendingByte = this.stream.read();
            int nextRead = this.stream.read();
            this.nextByte = nextRead;
            if (nextRead >= 0) {
                return read + 2;
            }
            ErrorLogger.logError();
            throw new EOFException("stream ended before end-of-contents marker");
        }
        ErrorLogger.logError();
        throw new EOFException("stream ended before end-of-contents marker");
    }

    public void setCheckEndMarker(boolean checkEndMarker) {
        this.checkEndMarker = checkEndMarker;
        // Re-checks at once so that a marker already sitting in the lookahead is found as soon as
        // checking is turned back on.
        checkEndOfContent();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
