// Stand-in for a Jetpack Compose runtime value sink under R8's name z0.t_2: y(value) takes a value.
package z0;

public interface t_2 {
    void y(Object value);
}
