// Stand-in for a Compose animation internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a one-dimension animation held in an array.
package animation;

public class ComponentImpl implements Component {
}
