// Stand-ins for kotlin-reflect's lazy Java resolution under the invented package lazyjava: the lookup
// results of a class, a class request (name and, when known, the Java class), a Java annotation, a Java
// class descriptor, the member scope of a Java class (methods by name, nested classes, enum entries; R8's ml.n_2),
// a package scope, and the lambda that computes an enum entry's members (kind 2).
package lazyjava

import app.classid.Name

class ClassFoundResult(val descriptor: Any?) : results.ClassLookupResult()

class ClassNotFoundResult private constructor() : results.ClassLookupResult() {
    companion object {
        @JvmField val INSTANCE = ClassNotFoundResult()
    }
}

class SyntheticClassResult private constructor() : results.ClassLookupResult() {
    companion object {
        @JvmField val INSTANCE = SyntheticClassResult()
    }
}

class ClassRequest(val name: Name, val javaClass: reflect.ReflectJavaClass? = null)

class JavaAnnotationDescriptor(
    override val arguments: Map<Name, Any?>,
    val isFreshlySupported: Boolean = false,
) : annotation.AnnotationDescriptor

class LazyJavaClassDescriptor(val context: Any?, val owner: Any?, val javaClass: reflect.ReflectJavaClass?, val outer: Any?) :
    descriptors.ClassDescriptor(javaClass?.let { reflect.ReflectClassIds.classIdOf(it.klass) }, null)

class LazyJavaScope(val ownerDescriptor: Any?, val javaClass: reflect.ReflectJavaClass, storageManager: Any? = null) {
    /** R8's ml.n_2 form: (resolver context, owner, Java class, skipRefinement, the scope it refines). */
    constructor(c: ac.x_2, ownerDescriptor: Any?, jClass: reflect.ReflectJavaClass, skipRefinement: Boolean, mainScope: LazyJavaScope?) :
        this(ownerDescriptor, jClass)

    val nestedClassNames = storage.LazyValue(storageManager) {
        javaClass.klass.declaredClasses.map { Name(it.simpleName) }.toSet()
    }
    val generatedNestedNames = storage.LazyValue(storageManager) { emptySet<Name>() }
    val enumEntryIndex = storage.LazyValue(storageManager) {
        javaClass.klass.declaredFields.filter { it.isEnumConstant }.associate { Name(it.name) to reflect.JavaField(it) }
    }

    companion object {
        /** The class's declared methods of that name. */
        @JvmStatic
        fun collectMethods(scope: LazyJavaScope, name: Name): Collection<Any?> =
            scope.javaClass.klass.declaredMethods.filter { it.name == name.asString() }.map { descriptors.FunctionDescriptorImpl(name, it) }

        /** Members that synthetic parts add under that name (none for a plain class). */
        @JvmStatic
        fun collectExtraMembers(scope: LazyJavaScope, name: Name): Collection<Any?> = emptyList()
    }
}

class LazyPackageScope(val context: lazycontext.LazyContext, val packageFragment: PackageFragment) {
    class PackageFragment(val fqName: app.classid.PackageName)
}

class LazyScopeLambda(private val scope: LazyJavaScope, private val kind: Int) : () -> Any? {
    /** Kind 2: an enum entry's members are the enum class's method names. */
    override fun invoke(): Any? = scope.javaClass.klass.declaredMethods.map { Name(it.name) }.toSet()
}
