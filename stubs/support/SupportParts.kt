// Stand-ins under the invented package support: kotlin-reflect's KotlinClassFinder.Result (a found
// Kotlin class) and Jetpack Compose ui-graphics' draw transform, whose owner is its DrawContext.
package support

class KotlinClassResult(val kotlinClass: Any?)

class TransformDelegate(val owner: Any?)
