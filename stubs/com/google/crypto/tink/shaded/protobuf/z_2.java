// Stand-in for protobuf-javalite's IntArrayList (as tink shades it) under R8's name z_2: a repeated
// int32 field's list; d(value) = addInt.
package com.google.crypto.tink.shaded.protobuf;

public final class z_2 extends java.util.AbstractList<Integer> implements b0_2<Integer>, java.util.RandomAccess {
    private int[] values = new int[10];
    private int size;

    public void d(int value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
        modCount++;
    }

    @Override
    public Integer get(int index) {
        java.util.Objects.checkIndex(index, size);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Integer value) {
        d(value);
        return true;
    }
}
