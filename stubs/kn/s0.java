// Stand-in for OkHttp's WebSocket under R8's name kn.s0.
package kn;

public interface s0 {
    boolean send(String text);

    boolean close(int code, String reason);

    void cancel();
}
