// Stand-in for Koin's Module under the invented name modules.DefinitionModule: its definitions' providers,
// indexed by "<full class name>::<qualifier>" (Koin's mappings / indexPrimaryType), as the copied Koin code uses them.
package modules

import app.provider.BaseProvider

class DefinitionModule {
    @JvmField
    val factories: HashMap<String, BaseProvider> = HashMap()

    /** Indexes the provider under its definition's primary type and qualifier. */
    fun addFactory(provider: BaseProvider) {
        val definition = provider.definition
        factories[naming.ClassNames.fullName(definition.primaryType) + "::" + (definition.qualifier ?: "") + "::" + definition.scopeQualifier] = provider
    }
}
