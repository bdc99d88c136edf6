/*
 * Common abstract parent for the message kinds that OnMessageReceived wraps.
 */
package relay.events;

public abstract class MessageBase extends a6.f_2 {}
