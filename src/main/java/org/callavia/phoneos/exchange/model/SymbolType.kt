/*
 * Groups trading pair configs under a numbered, named category. The list of pairs may be null.
 */
package org.callavia.phoneos.exchange.model

data class SymbolType(
    val id: Int,
    val name: String,
    val symbols: List<SymbolConfig>? = null
)
