// Stand-in for kotlin-reflect's TypeParameterErasureOptions under the invented name common.ErasureSettings.
package common

class ErasureSettings(@JvmField val leaveNonTypeParameterTypes: Boolean = false, @JvmField val intersectUpperBounds: Boolean = false)
