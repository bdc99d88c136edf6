// Stand-in for Okio's BufferedSource under R8's name io.l_2.
package io;

public interface l_2 extends BufferedDataSource {
    /** Reads everything into the buffer; returns the byte count. */
    long O(j_2 sink) throws java.io.IOException;
}
