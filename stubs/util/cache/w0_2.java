// Stand-in for a Supplier of a String under R8's name util.cache.w0_2 (a service's name).
package util.cache;

public interface w0_2 {
    String get();
}
