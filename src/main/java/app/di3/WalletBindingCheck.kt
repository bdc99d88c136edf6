/*
 * Wraps ExchangeRepo's binding and login calls into answers that never throw. Any thrown
 * Throwable, or a failed Result, becomes false or null.
 */
package app.di3

import app.exchange.ExchangeRepo
import org.callavia.phoneos.exchange.model.CheckWalletBindingResponse

class WalletBindingCheck(
    private val exchangeRepo: ExchangeRepo,
) {

    suspend fun isWalletBound(): Boolean {
        return try {
            val result = exchangeRepo.checkWalletBinding()
            // True only when the call succeeds and its response says bound; a failed Result or a
            // bound of false both give false.
            result.getOrNull()?.bound == true
        } catch (_: Throwable) {
            false
        }
    }

    suspend fun isLoginSuccessful(): Boolean {
        return try {
            val result = exchangeRepo.loginWallet(true)
            // Only success is checked; the login's returned value is not read.
            result.isSuccess
        } catch (_: Throwable) {
            false
        }
    }

    suspend fun fetchBindingResponse(): CheckWalletBindingResponse? {
        return try {
            val result = exchangeRepo.checkWalletBinding()
            // Null means either a failed call or a thrown error, so the caller cannot tell the two
            // apart.
            result.getOrNull()
        } catch (_: Throwable) {
            null
        }
    }
}
