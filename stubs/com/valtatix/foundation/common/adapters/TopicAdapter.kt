// Stand-in for the WalletConnect foundation SDK's TopicAdapter (renamed package), a Moshi adapter: its
// Qualifier is the JSON qualifier annotation that marks the Topic fields it reads and writes
// (relay.events' qualifier instances implement it).
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.JsonQualifier

object TopicAdapter {
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class Qualifier
}
