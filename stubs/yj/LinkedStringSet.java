// Stand-in for kotlin.collections.builders.SetBuilder (Kotlin stdlib) under the name the files
// use: an insertion-ordered set of strings, with EMPTY as the shared empty one; backing.seal()
// (its MapBuilder's build) makes it read-only.
package yj;

public final class LinkedStringSet extends java.util.LinkedHashSet<String> {
    public static final LinkedStringSet EMPTY = new LinkedStringSet();

    public final Backing backing = new Backing();

    public static final class Backing {
        public boolean sealed;

        public void seal() { sealed = true; }
    }

    @Override
    public boolean add(String element) {
        if (backing.sealed) throw new UnsupportedOperationException();
        return super.add(element);
    }

    @Override
    public boolean remove(Object element) {
        if (backing.sealed) throw new UnsupportedOperationException();
        return super.remove(element);
    }
}
