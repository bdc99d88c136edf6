// Stand-in for protobuf-javalite's ProtobufArrayList (the list behind a repeated message field) under
// the name the files use: a growable array list that makeImmutable() freezes (later changes throw
// UnsupportedOperationException); EMPTY is the shared frozen empty list.
package proto;

public final class ProtoList extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final ProtoList EMPTY = new ProtoList(0);

    static {
        EMPTY.makeImmutable();
    }

    private Object[] array;
    /**
     * size and immutable are public fields in this stub, so code can change them directly and skip
     * the mutability check, unlike protobuf's ProtobufArrayList, which keeps both private.
     */
    public int size;
    public boolean immutable;

    public ProtoList(int capacity) {
        array = new Object[capacity];
    }

    public void makeImmutable() {
        immutable = true;
    }

    private void ensureIsMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        java.util.Objects.checkIndex(index, size);
        Object old = array[index];
        array[index] = element;
        modCount++;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = java.util.Arrays.copyOf(array, Math.max(10, size * 3 / 2 + 1));
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        java.util.Objects.checkIndex(index, size);
        Object old = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        modCount++;
        return old;
    }
}
