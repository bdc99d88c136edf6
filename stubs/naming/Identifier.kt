// Stand-ins for kotlin-reflect's Name and FqName/ClassId under the invented names naming.Identifier and
// naming.QualifiedId: a name's text; a class's package path and its name.
package naming

data class Identifier(private val value: String) {
    fun text(): String = value

    companion object {
        @JvmStatic fun of(text: String) = Identifier(text)
    }
}

data class PackagePath(val segments: List<String>) {
    fun parent(): PackagePath = PackagePath(segments.dropLast(1))
    fun isRoot(): Boolean = segments.isEmpty()
}

data class QualifiedId(val packagePath: PackagePath, val name: String) {
    fun asName(): Identifier = Identifier(name)

    companion object {
        @JvmStatic
        fun of(fqName: String): QualifiedId {
            val parts = fqName.split('.')
            return QualifiedId(PackagePath(parts.dropLast(1)), parts.last())
        }
    }
}
