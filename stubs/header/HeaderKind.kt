// Stand-in for kotlin-reflect's KotlinClassHeader.Kind under the invented name header.HeaderKind, by
// the kind number of a class's kotlin.Metadata (1 class, 2 file facade, 3 synthetic, 4 multifile
// facade, 5 multifile part).
package header

enum class HeaderKind(val id: Int) {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmStatic fun byId(id: Int): HeaderKind = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
