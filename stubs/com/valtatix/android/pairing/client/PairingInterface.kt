// Stand-in for the WalletConnect core SDK's pairing client type (renamed package): looked up and
// handed to the Sign engine by app.di.ComponentDispatcher kind 0; no member is called.
package com.valtatix.android.pairing.client

interface PairingInterface
