// Stand-in for kotlin-reflect's KotlinClassFinder under R8's name mm.n_2 (its findKotlinClass is the
// implementer's own).
package mm;

public interface n_2 {
}
