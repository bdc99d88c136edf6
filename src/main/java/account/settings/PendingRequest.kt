package account.settings

/** What waits for a submitted PIN: run once the submit has gone through (AccountSettingsContent mode 0). */
typealias PendingRequest = () -> Any?
