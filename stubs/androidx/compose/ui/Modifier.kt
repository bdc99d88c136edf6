// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose ui): a chain of elements; the
// stand-in renderer reads only click, tag and description elements. The one chain class is
// l1.o_2, which also carries R8's and the invented names for Modifier.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = composestub.Mods.chain(this, other)
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R =
        composestub.Mods.elements(this).filterIsInstance<Element>().fold(initial, operation)
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R =
        composestub.Mods.elements(this).filterIsInstance<Element>().foldRight(initial, operation)
    fun any(predicate: (Element) -> Boolean): Boolean = composestub.Mods.elements(this).filterIsInstance<Element>().any(predicate)
    fun all(predicate: (Element) -> Boolean): Boolean = composestub.Mods.elements(this).filterIsInstance<Element>().all(predicate)

    interface Element : Modifier
    abstract class Node

    companion object : l1.o_2()
}

fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier = this.then(Modifier.factory())

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalComposeUiApi
