// Stand-in for kotlin-reflect's JvmMetadataVersion under the invented name metadata.MetadataVersion:
// INSTANCE is the version this reader understands; a class's version (its mv numbers, and whether
// it is strict) is compatible when it is not newer than the next minor version of INSTANCE (no newer
// at all when strict).
package metadata

class MetadataVersion(val major: Int, val minor: Int, val patch: Int, val isStrictSemantics: Boolean = false) {
    constructor(numbers: IntArray, isStrictSemantics: Boolean) :
        this(numbers.getOrElse(0) { 0 }, numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 }, isStrictSemantics)

    fun isCompatibleWith(current: MetadataVersion): Boolean {
        if (major != current.major) return major < current.major && major >= 1
        val limit = if (isStrictSemantics) current.minor else current.minor + 1
        return minor <= limit
    }

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField val INSTANCE = MetadataVersion(2, 2, 0)
    }
}
