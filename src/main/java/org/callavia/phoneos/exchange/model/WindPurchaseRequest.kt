/*
 * Carries an id, level and password together as one request value; none has a default and none may
 * be null.
 */
package org.callavia.phoneos.exchange.model

data class WindPurchaseRequest(
    val id: String,
    val level: String,
    val password: String
)
