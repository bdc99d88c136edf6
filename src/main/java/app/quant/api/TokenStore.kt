package app.quant.api

import java.util.concurrent.atomic.AtomicReference

/**
 * The quant-store token: fetched once from the gateway (QuantTokenApi), kept here for the quant
 * client's token interceptor and QuantStoreRepository, cleared when the store answers 403.
 */
class TokenStore {
    val token = AtomicReference<String?>(null)
}
