// Stand-in for androidx.collection's LruCache under the invented name the files use: the platform
// LruCache (android.util) holding up to maxSize entries.
package cache;

public class LruCache extends android.util.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
