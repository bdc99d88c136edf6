// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports (only passed to a visit method).
package declarations;

public class GetterDescriptor {
}
