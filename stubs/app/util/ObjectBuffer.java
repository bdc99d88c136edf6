// Stand-in for a library's per-thread scratch buffer under the invented name app.util.ObjectBuffer
// (util.cache.ThreadLocalFactory kind 3 makes one per thread): a growable list of objects.
package app.util;

import java.util.ArrayList;

public final class ObjectBuffer extends ArrayList<Object> {
}
