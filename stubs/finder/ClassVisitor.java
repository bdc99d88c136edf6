// Stand-in for a kotlin-reflect internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the array visitor a header visitor hands out for one argument.
package finder;

public interface ClassVisitor {
}
