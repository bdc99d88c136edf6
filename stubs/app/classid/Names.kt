// Stand-in for kotlin-reflect's name model (kotlin.reflect.jvm.internal.impl.name: FqName, Name,
// SpecialNames) under the invented names the files use: PackageName is a dotted package name ("" =
// the root), Name one simple name, ReservedNames.DEFAULT the root package's special name (ReservedNames is R8's xl.h_2).
package app.classid

open class Name(private val value: String) {
    fun asString(): String = value
    override fun equals(other: Any?) = other is Name && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}

class PackageName(private val fqName: String) {
    fun asString(): String = fqName
    /** R8's name for asString. */
    fun b(): String = fqName
    fun isRoot(): Boolean = fqName.isEmpty()
    /** R8's name for isRoot. */
    fun d(): Boolean = isRoot()
    /** The enclosing name ("a.b" for "a.b.C"; the root for a one-part name). */
    fun parent(): PackageName = PackageName(fqName.substringBeforeLast('.', ""))
    override fun equals(other: Any?) = other is PackageName && other.fqName == fqName
    override fun hashCode() = fqName.hashCode()
    override fun toString() = fqName

    companion object {
        @JvmField val ROOT = PackageName("")

        /** The top-level package of that one name. */
        @JvmStatic fun fromName(name: Name) = PackageName(name.asString())
    }
}

object ReservedNames {
    @JvmField val DEFAULT = Name("<root-package>")

    /** INIT, a constructor's name (R8's xl.h_2.e). */
    @JvmField val e = xl.f_2("<init>")
}
