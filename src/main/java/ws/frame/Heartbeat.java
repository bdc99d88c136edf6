/*
 * Gives the same timestamp as a long and as a BigInteger.
 */
package ws.frame;

import java.math.BigInteger;

public interface Heartbeat extends Connection{
	long getTimestamp();

	BigInteger getBigTimestamp();
}
