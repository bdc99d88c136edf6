/*
 * Holds a list of WindProduct entries, which defaults to empty.
 */
package org.callavia.phoneos.exchange.model

data class WindAllResponse(
    val products: List<WindProduct> = emptyList(),
)
