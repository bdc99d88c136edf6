// Stand-in for kotlin-reflect's JavaToKotlinClassMap under the invented name platform.PlatformClasses: the
// class ids that map to Kotlin built-ins (none in this stand-in's index).
package platform

import naming.QualifiedId

object PlatformClasses {
    @JvmField val mapped: MutableSet<QualifiedId> = HashSet()
}
