// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor under the invented name
// metadata.ClassHeaderReader: what the argument visitors read from a class's kotlin.Metadata (or an
// old kind annotation, HEADER_KINDS) before AbstractDelegate.readKotlinMetadata builds the header.
package metadata

import header.HeaderKind
import names.ClassKey

class ClassHeaderReader {
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt: Int = 0
    @JvmField var data: Array<String>? = null
    @JvmField var strings: Array<String>? = null
    @JvmField var incompatibleData: Array<String>? = null
    @JvmField var headerKind: HeaderKind? = null
    @JvmField var encodedData: Array<String>? = null

    companion object {
        @JvmField var kindLookupDisabled: Boolean = false

        @JvmField
        val HEADER_KINDS: Map<ClassKey, HeaderKind> = mapOf(
            ClassKey("kotlin.jvm.internal", "KotlinClass") to HeaderKind.CLASS,
            ClassKey("kotlin.jvm.internal", "KotlinFileFacade") to HeaderKind.FILE_FACADE,
            ClassKey("kotlin.jvm.internal", "KotlinMultifileClass") to HeaderKind.MULTIFILE_CLASS,
            ClassKey("kotlin.jvm.internal", "KotlinMultifileClassPart") to HeaderKind.MULTIFILE_CLASS_PART,
            ClassKey("kotlin.jvm.internal", "KotlinSyntheticClass") to HeaderKind.SYNTHETIC_CLASS,
        )
    }
}
