// Stand-in for Koin's ScopeRegistry under R8's name mp.a_2: c is the root scope's qualifier
// (Koin's own "_root_" string qualifier).
package mp

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object a_2 {
    @JvmField
    val c: Qualifier = StringQualifier("_root_")
}
