// Stand-in for a kotlin-reflect internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the class-header annotation visitor (reads "version" and "multifileClassName" into a metadata holder).
package finder;

import app.classid.ClassId;
import app.classid.Name;
import constants.Value;

public interface ClassFinder {
    void readMetadata(Name name, Object value);

    void recordName(Name name, Value value);

    ClassFinder findClassFinder(ClassId classId, Name name);

    ClassVisitor classVisitorFor(Name name);

    void onClassNameLookup(Name outerClassName, ClassId innerClassId, Name name);

    void visitEnd();
}
