// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: a type (only checked non-null).
package types;

public class KotlinType {
}
