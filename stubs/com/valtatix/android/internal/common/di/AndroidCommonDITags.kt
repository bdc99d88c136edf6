// Stand-in for the WalletConnect Android core SDK's Koin qualifier tags (AndroidCommonDITags), which
// the tree uses under the package com.valtatix.android and does not hold: the tags it names.
package com.valtatix.android.internal.common.di

enum class AndroidCommonDITags {
    ENABLE_AUTHENTICATE,
    LOGGER,
    CLIENT_ID,
    MOSHI,
}
