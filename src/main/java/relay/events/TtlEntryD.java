/*
 * Abstract TtlBase subtype adding no members; concrete subclasses implement getTtl.
 */
package relay.events;

public abstract class TtlEntryD extends TtlBase {}
