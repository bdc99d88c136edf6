// Stand-in for kotlin-reflect's JavaTypeAttributes under the invented name attributes.TypeAttributes: how a
// Java type is used (usage), whether raw, whether an annotation parameter, the type parameters already
// visited, and R8's defaults mask — (usage, raw, annotationParameter, visited, mask). It is R8's nl.a_2
// (joined: raw and visited are its isRaw and e; flexibility and default type stay at their defaults, mask 34).
package attributes;

import java.util.Set;

public final class TypeAttributes extends nl.a_2 {
    public final int usage;
    public final boolean annotationParameter;

    public TypeAttributes(int usage, boolean raw, boolean annotationParameter, Set visited, int mask) {
        super(0, raw, visited, null);
        this.usage = usage;
        this.annotationParameter = annotationParameter;
    }
}
