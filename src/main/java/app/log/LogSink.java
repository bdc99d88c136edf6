/*
 * Writes each message as one line to a PrintStream or a PrintWriter, chosen by kind.
 */
package app.log;

import java.io.PrintStream;
import java.io.PrintWriter;

import app.chat2.AppUtils;

public final class LogSink extends AppUtils {
    public final int kind;
    public final Object stream;

    public LogSink(int kind, Object stream) {
        super();
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final void onMessage(String message) {
        // Kind 0 needs a PrintStream and any other kind a PrintWriter; a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((PrintStream) stream).println(message);
                return;
            default:
                ((PrintWriter) stream).println(message);
                return;
        }
    }
}
