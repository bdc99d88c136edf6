// Stand-in for a Jetpack Compose material3 draggable state under R8's name v0.o5_2: a(delta) takes a
// drag delta.
package v0;

public interface o5_2 {
    void a(float delta);
}
