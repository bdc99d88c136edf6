// Stand-in for a Jetpack Compose value callback under R8's name t.j0_2: a(value) takes a value.
package t;

public interface j0_2 {
    void a(Object value);
}
