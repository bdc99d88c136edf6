// Stand-in for Jetpack Compose ui's SemanticsPropertyKey under R8's name r2.s_2: a named key.
package r2;

public class s_2 {
    public final String name;

    public s_2(String name) { this.name = name; }

    @Override
    public String toString() { return "AccessibilityKey: " + name; }
}
