/*
 * Lets a ByteArrayOutputStream be closed and flushed through Closeable and Flushable. Both calls
 * only delegate, so buffer must be assigned before either is used.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class ByteArraySink implements Closeable, Flushable {
   public ByteArrayOutputStream buffer;
   public ChatRequest sink;

   public final void close() throws IOException {
      this.buffer.close();
   }

   public final void flush() throws IOException {
      this.buffer.flush();
   }
}
