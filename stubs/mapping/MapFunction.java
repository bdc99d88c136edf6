// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: reports a declaration the mapper does not support.
package mapping;

public final class MapFunction {
    private MapFunction() {
    }

    public static void reportUnsupported(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
