package startup

/**
 * Start-up step of the Application (CallaViaApp creates it as AppInitializer(1)).
 * rekeyOldEventsToExchange: events kept under an older key would be moved to the exchange account's key. No store
 * in this app keeps events under another key (the behaviour log is keyed by wallet address only), so there is
 * nothing to move and it returns at once.
 */
class AppInitializer(val kind: Int) {
    suspend fun rekeyOldEventsToExchange() {
    }
}
