// Stand-in for the WalletConnect core SDK's relay JSON-RPC interactor type (renamed package): looked
// up and handed to the Sign engine by app.di.ComponentDispatcher kind 0; no member is called.
package com.valtatix.android.internal.common.model.type

interface RelayJsonRpcInteractorInterface
