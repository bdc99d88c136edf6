// Stand-ins for kotlin-reflect's descriptors under the invented package descriptors: a class
// descriptor (its class id and class data), an enum entry (its owner, name, lazily computed members,
// annotations and source), and a function descriptor's name.
package descriptors

import app.classid.Name

open class ClassDescriptor(val classId: app.lambda.ClassId?, val data: Any?)

class EnumEntryDescriptor private constructor(
    val owner: Any?,
    val entryName: Name,
    private val members: storage.LazyValue,
    val annotations: Any?,
    val source: Any?,
) {
    fun memberNames(): Any? = members.invoke()

    companion object {
        @JvmStatic
        fun create(storageManager: Any?, owner: Any?, name: Name, members: storage.LazyValue, annotations: Any?, source: Any?): EnumEntryDescriptor =
            EnumEntryDescriptor(owner, name, members, annotations, source)
    }
}

class FunctionDescriptorImpl(private val functionName: Name, val method: java.lang.reflect.Method? = null) {
    fun getName(): Name = functionName
}
