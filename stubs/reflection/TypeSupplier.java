// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: the container a property or substitution holder is created for.
package reflection;

public interface TypeSupplier {
}
