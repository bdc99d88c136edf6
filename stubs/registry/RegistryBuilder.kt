// Stand-in for Tink's PrimitiveRegistry.Builder under the invented name registry.RegistryBuilder: its primitive constructors and
// wrappers, by key.
package registry

class RegistryBuilder {
    @JvmField val constructorMap = HashMap<Any?, Any?>()
    @JvmField val wrapperMap = HashMap<Any?, Any?>()
}
