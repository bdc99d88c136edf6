// Stand-in for kotlin.collections.ArrayAsCollection (Kotlin stdlib, internal there) under the name the
// files use: a read-only view of an array, whose toArray copies it (isVarargs says the array is the
// caller's own vararg array).
package lists;

public final class ArrayAsList extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    private final Object[] values;
    public final boolean isVarargs;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return java.util.Arrays.copyOf(values, values.length, Object[].class);
    }
}
