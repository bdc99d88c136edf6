// Stand-in for kotlin-reflect's TypeConstructorSubstitution (createByConstructorsMap) under the invented name
// types.FileLoadTask: the substitution of each type constructor by its projection — (kind, map); get gives
// the projection of a constructor, null when it is not substituted.
package types;

import java.util.Map;

public final class FileLoadTask {
    public final int kind;
    public final Map map;

    public FileLoadTask(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    public Object get(Object typeConstructor) {
        return map.get(typeConstructor);
    }
}
