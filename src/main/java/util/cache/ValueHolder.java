/*
 * Holds one public mutable object reference, null until assigned, with no locking.
 */
package util.cache;

public final class ValueHolder
{
    public Object value;
}
