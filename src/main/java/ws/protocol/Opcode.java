/*
 * Frame opcodes; ordinal() follows the declaration order, so reordering changes it.
 */
package ws.protocol;

public enum Opcode {
	CONTINUOUS,
	TEXT,
	BINARY,
	PING,
	PONG,
	CLOSING
}
