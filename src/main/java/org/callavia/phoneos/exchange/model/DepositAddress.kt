/*
 * Deposit address value whose fields all have defaults, so it can be built with no arguments;
 * chainType and memo may be null.
 */
package org.callavia.phoneos.exchange.model

data class DepositAddress(val coinName: String = "", val address: String = "",
    val chainType: String? = null, val memo: String? = null)
