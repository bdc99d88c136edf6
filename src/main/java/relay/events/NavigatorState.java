package relay.events;

/**
 * Base of the connection events
 */
public abstract class NavigatorState extends a6.f_2 {}
