// Stand-in for protobuf-lite's SmallSortedMap entry set under R8's name androidx.datastore.preferences.protobuf.h1_2: the
// entries of a field map, in its order.
package androidx.datastore.preferences.protobuf

class h1_2(private val entries: MutableSet<MutableMap.MutableEntry<kotlin.Any?, kotlin.Any?>>) :
    MutableSet<MutableMap.MutableEntry<kotlin.Any?, kotlin.Any?>> by entries
