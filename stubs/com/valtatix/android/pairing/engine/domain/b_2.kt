// Stand-in for an R8-merged click lambda under R8's name com.valtatix.android.pairing.engine.domain.b_2 (the
// renamed SDK's package): kind 6 is app/chat/WalletComposables' provider chip: the provider becomes the
// selected one, and its name, base URL and model (app.ai.AiProvider's) fill the form's fields.
package com.valtatix.android.pairing.engine.domain

import app.ai.AiProvider

@Suppress("UNCHECKED_CAST")
class b_2(
    private val provider: AiProvider,
    private val selected: z0.e2_2<*>,
    private val baseUrl: z0.v0_2<*>,
    private val model: z0.v0_2<*>,
    private val name: z0.v0_2<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                (selected as z0.v0_2<Any?>).value = provider
                (baseUrl as z0.v0_2<Any?>).value = provider.defaultBaseUrl
                (model as z0.v0_2<Any?>).value = provider.defaultModel
                (name as z0.v0_2<Any?>).value = provider.label
            }
            else -> throw IllegalStateException("b_2 kind $kind")
        }
    }
}
