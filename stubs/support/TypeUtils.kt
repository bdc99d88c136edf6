// Stand-in for kotlin-reflect's TypeUtils.replaceArgumentsWithStarProjections under the invented name support.TypeUtils: each
// argument of the type becomes a star projection of its parameter.
package support

import types.KotlinType
import types.SimpleType
import types.StarProjectionImpl
import types.UnwrappedType

object TypeUtils {
    @JvmStatic
    fun replaceArgumentsWithStarProjections(type: KotlinType): UnwrappedType? =
        SimpleType(type.getConstructor(), type.getConstructor().getParameters().map { StarProjectionImpl(it) })
}
