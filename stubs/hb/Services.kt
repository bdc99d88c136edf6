// Stand-ins for Guava's service types under R8's names in hb: a_2 a service's holder (i the service), b_2 a
// service that names itself (serviceName), i1_2 Guava's Service.State (util.cache.IndexedProviderF).
package hb

class a_2(@JvmField val i: Any?)

interface b_2 {
    fun serviceName(): String
}

typealias i1_2 = util.cache.IndexedProviderF
