/*
 * Abstract root whose subclasses each supply a long value through getTtl.
 */
package relay.events;

public abstract class TtlBase {
	public abstract long getTtl();
}
