// Stand-in for slf4j's Marker under R8's name to.c_2.
package to;

public interface c_2 {
}
