// Stand-in for kotlin-reflect's KotlinClassHeader.Kind under R8's name rl.a_2: the kind of a
// class file's Kotlin metadata, looked up by its "k" number through Y.
package rl;

import java.util.HashMap;
import java.util.Map;

public enum a_2 {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public static final Map<Integer, a_2> Y = new HashMap<>();

    static {
        for (a_2 kind : values()) {
            Y.put(kind.id, kind);
        }
    }

    public final int id;

    a_2(int id) {
        this.id = id;
    }
}
