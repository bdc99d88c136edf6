// Stand-in for Hilt's GeneratedComponentManager under R8's name vh.b_2: f() is generatedComponent().
package vh;

public interface b_2 {
    Object f();
}
