// Stand-in for Scarlet's connection event OnWebSocket.Event under R8's name ng.i_2: a socket event
// (ng.o0_2) handed to the connection's state machine.
package ng;

public final class i_2 {
    public final o0_2 event;

    public i_2(o0_2 event) {
        this.event = event;
    }
}
