/*
 * Message variant that carries no payload and adds no members.
 */
package relay.events;

public final class EmptyMessage extends MessageBase {
}
