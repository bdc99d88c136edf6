// Stand-in for the WalletConnect core SDK's project id (ProjectId): its value, as the SDK's Koin holds it.
package com.valtatix.android.internal.common.model

data class ProjectId(val value: String)
