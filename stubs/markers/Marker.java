// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: a marker declaration (only passed along).
package markers;

public class Marker {
}
