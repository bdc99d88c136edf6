/*
 * Describes one coin balance held by a user, with deposit and withdraw flags.
 */
package org.callavia.phoneos.exchange.model

import vc.b_2

/**
 * Every field has a default, so a missing value gives an empty name, zero ids and amounts, and
 * both flags enabled.
 */
data class UserAsset(
    val coinName: String = "",
    val coinId: Int = 0,
    val available: Double = 0.0,
    @b_2(value = "freeze", alternate = ["frozen"]) val frozen: Double = 0.0,
    @b_2(value = "balance", alternate = ["totalBalance"]) val totalBalance: Double = 0.0,
    val btcValue: Double = 0.0,
    val usdtValue: Double = 0.0,
    val depositEnable: Boolean = true,
    val withdrawEnable: Boolean = true,
)
