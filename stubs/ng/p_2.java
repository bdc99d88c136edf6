// Stand-in for Scarlet's Lifecycle.State under R8's name ng.p_2 (app.events.Message2 under the
// invented name; app.events.StateEvent holds its values).
package ng;

public interface p_2 extends app.events.Message2 {
}
