// Stand-in for JNA's Memory (a block of native memory) under the invented name app.util.NativeBuffer:
// the real com.sun.jna.Memory, with its address and size as the fields the files read.
package app.util;

import com.sun.jna.Memory;

public class NativeBuffer extends Memory {
    public final long address;
    public final long size;

    public NativeBuffer(long size) {
        super(size);
        this.address = peer;
        this.size = size;
    }
}
