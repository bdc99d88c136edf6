package app.vault

import android.content.Context

/**
 * Holds the vault session for the vault client's auth interceptor.
 */
class VaultStore(val context: Context)
