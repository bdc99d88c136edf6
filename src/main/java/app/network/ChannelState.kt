package app.network

/** The state of a connection channel as its listeners are told it; Closed carries the cause. */
abstract class ChannelState
