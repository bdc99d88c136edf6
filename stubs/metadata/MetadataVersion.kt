// Stand-in for kotlin-reflect's JvmMetadataVersion under the invented name metadata.MetadataVersion:
// INSTANCE is the version this reader understands.
package metadata

class MetadataVersion(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        @JvmField val INSTANCE = MetadataVersion(2, 2, 0)
    }
}
