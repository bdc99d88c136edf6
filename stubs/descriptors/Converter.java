// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: the builder that yields a substitution.
package descriptors;

public interface Converter {
    Substitution build();
}
