// Stand-in for a kotlin-reflect internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a constant annotation argument value (only passed along).
package constants;

public class Value {
}
