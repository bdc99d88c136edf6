// Stand-in for Scarlet's Lifecycle.State (the state a lifecycle emits) under the invented name the
// files use.
package app.events;

public interface Message2 {
}
