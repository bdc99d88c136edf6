// Stand-in for RxJava's Function (apply one value to another) under the invented name the files use.
package app.functions;

public interface Transformer {
    Object apply(Object value);
}
