// Stand-in for the Jetpack Compose runtime's Recomposer.State under R8's name z0.l1_2 (its states in order).
package z0;

public enum l1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
