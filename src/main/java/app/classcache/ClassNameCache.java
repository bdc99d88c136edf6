/*
 * Caches the class name found for each ItemHolder in one static ConcurrentHashMap shared by all
 * callers.
 */
package app.classcache;

import java.util.concurrent.ConcurrentHashMap;

import app.chat.render.ClassUtils;

import app.items.ItemHolder;

public abstract class ClassNameCache {
    // Class names already looked up, keyed by holder
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String classNameOf(ItemHolder holder) {
        ConcurrentHashMap concurrentHashMap = cache;
        String name = (String) concurrentHashMap.get(holder);
        // On a miss the name is computed and stored. A null holder throws NullPointerException at
        // get, since ConcurrentHashMap accepts no null keys.
        if (name == null) {
            name = ClassUtils.classOf(holder).getName();
            concurrentHashMap.put(holder, name);
        }
        return name;
    }
}
