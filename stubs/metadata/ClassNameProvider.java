// Stand-in for a kotlin-reflect internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the string-array visitor for a header argument (kind 0 = data/filePartClassNames, 1 = strings) of its owner.
package metadata;

import finder.ClassVisitor;

public final class ClassNameProvider implements ClassVisitor {
    public final Object owner;
    public final int kind;

    public ClassNameProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
