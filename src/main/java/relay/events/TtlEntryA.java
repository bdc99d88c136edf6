package relay.events;

/**
 * Abstract subtype of TtlBase; concrete subclasses must implement getTtl, and key, the request key a
 * relay.Filter matches (SwitchingCollector kinds 8 and 9).
 */
public abstract class TtlEntryA extends TtlBase {
    public abstract String key();
}
