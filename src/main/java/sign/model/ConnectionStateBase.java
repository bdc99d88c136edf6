/*
 * Abstract subtype of ConnectionState that declares no members of its own.
 */
package sign.model;

public abstract class ConnectionStateBase extends ConnectionState {
}
