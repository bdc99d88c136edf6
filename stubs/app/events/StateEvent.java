// Stand-in for Scarlet's Lifecycle.State values under the invented name the files use: the state a
// lifecycle starts in, and the terminated state after which it emits nothing (ng.l_2.a).
package app.events;

public enum StateEvent implements ng.p_2 {
    INITIAL_NOT_LOADING,
    TERMINATED
}
