// Stand-ins for kotlin-reflect's deserialization contexts under invented names in modules: the context (its components, whose
// loader loads a member's annotations, and its name resolver), a deserialized class (ProjectModule: its supertypes, context and
// class proto with the name indexes of its properties and functions), a package's member names (ModuleContext) and a member
// being read (ReflectionContext: its context and proto).
package modules

import naming.Identifier

class ContextHolder(@JvmField val components: Any?, @JvmField val nameResolver: Any?)

class ProtoEntry(@JvmField val nameIndex: Int)

class ClassProto(@JvmField val propertyList: List<ProtoEntry>, @JvmField val functionList: List<ProtoEntry>)

class ProjectModule(@JvmField val typeProvider: types.TypeProvider, @JvmField val context: ContextHolder, @JvmField val classProto: ClassProto)

class ModuleContext(private val declared: Set<Identifier>, private val optional: Set<Identifier>?) {
    class Table(@JvmField val byName: Map<Identifier, Any?>)

    @JvmField val table = Table(emptyMap())

    fun declaredNames(): Set<Identifier> = declared
    fun optionalNames(): Set<Identifier>? = optional
}

class ReflectionContext(@JvmField val context: ContextHolder, @JvmField val proto: Any?)
