// Stand-in for kotlin-reflect's StandardNames under the invented name builtins.BuiltinNames: the fully
// qualified name of kotlin.annotation.Target.
package builtins

object BuiltinNames {
    @JvmField val targetAnnotation = "kotlin.annotation.Target"
}
