// Stand-in for Scarlet's Lifecycle.State.Destroyed under R8's name ng.l_2: its one value a, the
// terminated state.
package ng;

public final class l_2 {
    public static final p_2 a = app.events.StateEvent.TERMINATED;

    private l_2() {
    }
}
