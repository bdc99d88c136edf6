// Stand-in for kotlin-reflect's TypeMappingConfigurationImpl under R8's name ql.e_2: d is the default
// configuration, as d8.n_2.g(descriptor, configuration) (computeInternalName) takes it.
package ql

class e_2 private constructor() {
    companion object {
        @JvmField
        val d = e_2()
    }
}
