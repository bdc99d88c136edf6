// Stand-in for Scarlet's WebSocket.Event under R8's name ng.o0_2: an event of the socket.
package ng;

public interface o0_2 {
}
