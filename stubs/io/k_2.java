// Stand-in for Okio's BufferedSink under R8's name io.k_2 (the real okio's).
package io;

public interface k_2 extends okio.BufferedSink {
}
