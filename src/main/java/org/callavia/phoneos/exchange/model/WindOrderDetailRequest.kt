/*
 * Holds a single string id as this request's only value.
 */
package org.callavia.phoneos.exchange.model

data class WindOrderDetailRequest(val id: String)
