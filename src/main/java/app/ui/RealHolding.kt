/*
 * Plain value holder of a coin with two unchecked Double amounts.
 */
package app.ui

data class RealHolding(val coin: String, val balance: Double, val usdt: Double)
