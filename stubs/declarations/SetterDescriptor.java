// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports (a descriptor the visitor treats as a substitution).
package declarations;

import descriptors.Substitution;

public class SetterDescriptor implements Substitution {
}
