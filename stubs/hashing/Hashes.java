// Stand-in for a hash-combining step R8 outlined from a Kotlin data-class hashCode under the name
// the files use: (acc + hash(value)) * m.
package hashing;

public final class Hashes {
    private Hashes() {
    }

    public static int combine(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
