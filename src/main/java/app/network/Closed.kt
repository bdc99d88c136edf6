/*
 * Channel state variant that carries a Throwable; data-class equality compares that throwable.
 */
package app.network

data class Closed(val throwable: Throwable) : ChannelState()
