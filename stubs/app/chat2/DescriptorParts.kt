// Stand-ins for kotlin-reflect helpers under the invented names in app.chat2 that app.lambda.IndexedLambda imports:
// DescriptorUtils.contributedDescriptors (the declarations a member scope contributes, lookup.Lookups's), and invokeBlock (a
// lazy storage value read for its property: the value of a Lazy, or the value itself).
package app.chat2

object DescriptorUtils {
    @JvmStatic
    fun contributedDescriptors(scope: Any?, nameFilter: Any?, kindFilter: Int): List<descriptors.DeclarationNode> =
        lookup.Lookups.contributed(scope, nameFilter, kindFilter).filterIsInstance<descriptors.DeclarationNode>()
}

fun invokeBlock(value: Any?, property: Any?): Any? = if (value is Lazy<*>) value.value else value
