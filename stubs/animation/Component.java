// Stand-in for a Compose animation internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the animation of one dimension.
package animation;

public interface Component {
}
