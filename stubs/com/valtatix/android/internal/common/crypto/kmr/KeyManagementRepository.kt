// Stand-in for the WalletConnect core SDK's key store (renamed package): looked up and handed to the
// Sign engine by app.di.ComponentDispatcher kind 0; no member is called.
package com.valtatix.android.internal.common.crypto.kmr

interface KeyManagementRepository
