// Stand-ins for kotlin-reflect's declaration descriptors under the invented package descriptors: a named
// declaration (DeclarationNode) and a deserialized class's lazily computed members (LazyClassData).
package descriptors

import naming.Identifier

interface DeclarationNode {
    val name: Identifier
}

class LazyClassData(@JvmField val members: Lazy<List<Any?>>)
