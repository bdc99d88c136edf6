package app.walletconnect.ui

/** A one-shot WalletConnect event for the UI (an approved session, an error, ...). */
interface SessionEvent
