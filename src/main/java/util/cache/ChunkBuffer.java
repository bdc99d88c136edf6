/*
 * Collects filled arrays as a linked list of Chunk nodes and joins them into one array with
 * flatten, while subclasses choose the array type through allocate. append links a chunk, counts
 * its entries and hands back a larger new array. reset empties the list and returns an array for
 * reuse.
 */
package util.cache;

import app.holder.DispatchHolder;

import chat.ChatStateFactory;

import chunk.Chunk;

import compose.ComposableFieldHelper;

import error.Logger2;

import function.MapFunction;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ChunkBuffer
{
    public Object tail;
    public int size;
    public Object monitor;
    public Object chunkHead;

    public ChunkBuffer(DispatchHolder map)
    {
        size = 0;
        ChatStateFactory.requireNonNull(map, "monitor");
        this.monitor = map;
        this.chunkHead = null;
    }

    public Object append(int i, Object obj)
    {
        Object chunkObj = new Chunk(i, obj);
        if (chunkHead == null)
        {
            chunkHead = chunkObj;
            tail = chunkObj;
        }
        else if (((Chunk) tail).next == null)
        {
            ((Chunk) tail).next = chunkObj;
            tail = chunkObj;
        } else
        {
            // When tail already has a successor, fail is called and null is returned, leaving the
            // list and size unchanged.
            MapFunction.fail();
            return null;
        }
        size += i;
        // The returned array is the next one for the caller to fill. It doubles below 16384
        // entries and otherwise grows by a quarter: 1000 gives 2000, and 20000 gives 25000.
        return allocate(i < 16384 ? i + i : i + (i >> 2));
    }

    public Object flatten(int i, Object array)
    {
        // The result length is all appended entries plus the first i of array. For example, chunks
        // of 4 and 6 with i = 3 give 13, copied in append order with array last.
        int length = size + i;
        Object bArr2 = allocate(length);
        int index = 0;
        for (Chunk chunk = (Chunk) chunkHead; chunk != null; chunk = (Chunk) chunk.next)
        {
            int len = chunk.length;
            System.arraycopy(chunk.data, 0, bArr2, index, len);
            index += len;
        }
        System.arraycopy(array, 0, bArr2, index, i);
        index += i;
        // If the copied count differs from size + i, the mismatch is logged and null is returned
        // instead of the array.
        if (index == length)
            return bArr2;
        Logger2.log(ComposableFieldHelper.formatMismatch(length, "Should have gotten ", " entries, got ", index));
        return null;
    }

    public Object reset()
    {
        // The last chunk's data is kept in monitor and returned, so it is handed back for reuse.
        // allocate(12) runs only when monitor is null.
        if (tail != null)
            monitor = ((Chunk) tail).data;
        tail = null;
        chunkHead = null;
        size = 0;
        return monitor == null ? allocate(12) : monitor;
    }

    public abstract Object allocate(int i);

    public abstract boolean hasRoom();

    public ChunkBuffer() {}
}
