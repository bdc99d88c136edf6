/*
 * Carries only a position id, naming the position to sell.
 */
package org.callavia.phoneos.exchange.model

data class WorldCupSellRequest(
    val positionId: Long
)
