// Stand-in for the WalletConnect core SDK's peer-metadata store type (renamed package): looked up and
// handed to the Sign engine by app.di.ComponentDispatcher kind 0; no member is called.
package com.valtatix.android.internal.common.storage.metadata

interface MetadataStorageRepositoryInterface
