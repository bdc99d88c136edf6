// Stand-in for the WalletConnect foundation SDK's TtlAdapter (renamed package), a Moshi adapter: its
// Qualifier is the JSON qualifier annotation that marks the Ttl fields it reads and writes
// (relay.events' qualifier instances implement it).
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.JsonQualifier

object TtlAdapter {
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class Qualifier
}
