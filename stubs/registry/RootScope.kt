// Stand-in for Koin's ScopeRegistry companion under the invented name registry.RootScope: the root scope's qualifier ("_root_").
package registry

object RootScope {
    @JvmField
    val rootQualifier: org.koin.core.qualifier.Qualifier = org.koin.core.qualifier.StringQualifier("_root_")
}
