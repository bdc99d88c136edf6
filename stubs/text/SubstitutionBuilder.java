// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: a substitution under construction (it is its own result).
package text;

import descriptors.Substitution;

public class SubstitutionBuilder implements Substitution {
}
