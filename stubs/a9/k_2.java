// Stand-in for Scarlet's Connection.StateManager under R8's name a9.k_2: the connection's state
// machine, which the subscribers of flow.subscribers hand each event (ng.*) to through n.
package a9;

public interface k_2 {
    void n(Object event);
}
