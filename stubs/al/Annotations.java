// Stand-in for kotlin-reflect's Annotations (the annotations of a declaration) under the invented
// name al.Annotations.
package al;

public interface Annotations extends Iterable<Object> {
    boolean isEmpty();
}
