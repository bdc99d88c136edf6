// Stand-in for kotlin-reflect's JvmMetadataVersion under R8's name wl.f_2: the version numbers.
package wl

class f_2(@JvmField vararg val numbers: Int)
