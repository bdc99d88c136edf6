// Stand-in for RxJava's Function R8 merged into app.drawable.ObjectHolder (timestamping a value), under the invented name the file imports.
package functions;

public interface Accumulator {
    Object apply(Object value);
}
