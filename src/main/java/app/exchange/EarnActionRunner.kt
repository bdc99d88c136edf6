/*
 * Wraps three earn write calls: each method packs the product id and amount into its request model
 * and returns whatever the matching suspend API call returns, unchanged.
 */
package app.exchange

import org.callavia.phoneos.exchange.model.EarnDepositRequest
import org.callavia.phoneos.exchange.model.EarnRedeemRequest
import org.callavia.phoneos.exchange.model.SmartModeRequest

/**
 * Earn write actions (deposit, redeem, smart mode), each sent through the
 * [ExchangeRepo]'s API.
 */
class EarnActionRunner(private val session: ExchangeRepo) {

    /**
     * The amount is passed through as given, with no sign or range check here.
     */
    suspend fun deposit(productId: String, amount: Double) =
        session.api.depositEarnProduct(
            EarnDepositRequest(productId, amount),
        )

    suspend fun redeem(productId: String, amount: Double) =
        session.api.redeemEarnProduct(
            EarnRedeemRequest(productId, amount),
        )

    suspend fun regenerateSmartSlot(productId: String, amount: Double) =
        session.api.requestSmartMode(
            SmartModeRequest(productId, amount),
        )
}
