// Stand-in for kotlin-reflect's JavaTypeAttributes under the invented name attributes.TypeAttributes: how a
// Java type is used (usage), whether raw, whether an annotation parameter, the type parameters already
// visited, and R8's defaults mask — (usage, raw, annotationParameter, visited, mask).
package attributes;

import java.util.Set;

public final class TypeAttributes {
    public final int usage;
    public final boolean raw;
    public final boolean annotationParameter;
    public final Set visited;

    public TypeAttributes(int usage, boolean raw, boolean annotationParameter, Set visited, int mask) {
        this.usage = usage;
        this.raw = raw;
        this.annotationParameter = annotationParameter;
        this.visited = visited;
    }
}
