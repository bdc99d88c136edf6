// Stand-in for Scarlet's connection event OnLifecycle.StateChange under R8's name ng.d_2: a new
// lifecycle state (ng.p_2) handed to the connection's state machine.
package ng;

public final class d_2 {
    public final p_2 state;

    public d_2(p_2 state) {
        this.state = state;
    }
}
