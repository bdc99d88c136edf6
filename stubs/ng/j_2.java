// Stand-in for Scarlet's connection event OnWebSocket.Terminate (the socket's event stream ended) under R8's name ng.j_2: its one value a.
package ng;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
