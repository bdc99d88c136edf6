// Stand-in for OkHttp's RealConnection under R8's name pn.q_2: a connection over one socket;
// closing it (closeQuietly, mn.c_2.b) closes that socket.
package pn;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

public class q_2 implements Closeable {
    public final Socket socket;

    public q_2(Socket socket) { this.socket = socket; }

    @Override
    public void close() throws IOException { socket.close(); }
}
