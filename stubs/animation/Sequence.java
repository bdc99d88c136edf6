// Stand-in for a Compose animation internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the per-dimension animations, by index.
package animation;

public interface Sequence {
    Component get(int index);
}
