// Stand-in for Okio's Buffer under the invented name io.Buffer (same as io.j_2).
package io;

public class Buffer extends j_2 {
    public Buffer() {
        super();
    }
}
