/*
 * Lists two backup modes, CREATE and RESTORE; BooleanStateSetter writes either one into a shared
 * state holder.
 */
package app.wallet5;

public enum BackupMode {
    CREATE,
    RESTORE
}
