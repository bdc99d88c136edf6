// Stand-in for Scarlet's type utilities (getRawType) under the invented name types.BorderModifierKt, handed
// on to Moshi's Types.getRawType.
@file:JvmName("BorderModifierKt")
package types

import com.squareup.moshi.Types
import java.lang.reflect.Type

fun getRawType(type: Type): Class<*> = Types.getRawType(type)
