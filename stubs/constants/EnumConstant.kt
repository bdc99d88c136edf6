// Stand-in for kotlin-reflect's EnumValue (an annotation argument naming an enum entry: the enum class's id and
// the entry's name) under the invented name constants.EnumConstant.
package constants

import naming.Identifier
import naming.QualifiedId

data class EnumConstant(val enumClass: QualifiedId, val entry: Identifier)
