// Stand-in for the Jetpack Compose runtime API (androidx.compose.runtime): @Composable as a plain
// annotation, State/MutableState, remember, CompositionLocal, effects, collectAsState, on the
// composestub Composition of the run in progress.
@file:JvmName("RuntimeKt")
package androidx.compose.runtime

import composestub.Composition
import composestub.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
annotation class ReadOnlyComposable
@Target(AnnotationTarget.FUNCTION)
annotation class NonRestartableComposable
@Target(AnnotationTarget.CLASS)
annotation class Stable
@Target(AnnotationTarget.CLASS)
annotation class Immutable
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class DisallowComposableCalls

val currentComposer: Composer get() = Composition.composer()

// ---- state ----
interface State<out T> { val value: T }
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}
interface IntState : State<Int> { val intValue: Int }
interface MutableIntState : IntState, MutableState<Int> { override var intValue: Int }
interface FloatState : State<Float> { val floatValue: Float }
interface MutableFloatState : FloatState, MutableState<Float> { override var floatValue: Float }
interface LongState : State<Long> { val longValue: Long }
interface MutableLongState : LongState, MutableState<Long> { override var longValue: Long }
interface DoubleState : State<Double> { val doubleValue: Double }
interface MutableDoubleState : DoubleState, MutableState<Double> { override var doubleValue: Double }

interface SnapshotMutationPolicy<T> { fun equivalent(a: T, b: T): Boolean }
private object StructuralPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a == b }
private object ReferentialPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = a === b }
private object NeverPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = false }
@Suppress("UNCHECKED_CAST") fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverPolicy as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> = z0.ObjectState(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>
fun mutableIntStateOf(value: Int): MutableIntState = z0.a1_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = z0.z0_2(value)
fun mutableLongStateOf(value: Long): MutableLongState = z0.b1_2(value)
fun mutableDoubleStateOf(value: Double): MutableDoubleState = composestub.DoubleStateImpl(value)
fun <T> derivedStateOf(calculation: () -> T): State<T> = composestub.DerivedState(calculation)
/**
 * The policy argument is ignored, so this builds the same state as the one-argument form; in
 * Jetpack Compose the policy decides whether a recomputed value counts as a change for readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = composestub.DerivedState(calculation)
fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }
fun <T> List<T>.toMutableStateList(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(this) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }
fun <T> State<T>.asIntState(): IntState = this as IntState

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }

// ---- remember ----
@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: List<Any?>, calculation: () -> T): T {
    val c = Composition.composer().composition
    val old = c.callSlot()
    if (old is Composition.RememberedPair && old.keys == keys) { c.updateSlot(old); return old.value as T }
    val v = calculation()
    c.updateSlot(Composition.RememberedPair(keys, v))
    return v
}
fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyList(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys.toList(), calculation)
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = Composition.composer().composition
    c.startGroup("k" + keys.contentHashCode())
    try { return block() } finally { c.endGroup() }
}

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

// ---- composition locals ----
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()
    @Suppress("UNCHECKED_CAST")
    val current: T get() = Composition.composer().composition.consume(this) as T
}
open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = z0.j1_2(this, value)
    /**
     * Gives the same provided value as provides, so it overrides any outer provider; in Jetpack
     * Compose providesDefault takes effect only when no outer provider has set the local.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = z0.j1_2(this, value)
}
open class ProvidedValue<T>(@JvmField val compositionLocal: CompositionLocal<T>, @JvmField val value: T)
class CompositionLocalMap(val values: Map<Any, Any?>) : h1.CompositionLocals

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = z0.f2_2(defaultFactory)
/**
 * The policy is ignored and this builds the same local as staticCompositionLocalOf; in Jetpack
 * Compose a change to a compositionLocalOf value recomposes only the code that read it, while a
 * static one invalidates all provided content.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> = z0.f2_2(defaultFactory)
fun <T> compositionLocalWithComputedDefaultOf(defaultComputation: () -> T): ProvidableCompositionLocal<T> = z0.f2_2(defaultComputation)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = Composition.composer().composition
    c.provide(values.associate { it.compositionLocal as Any to it.value })
    try { content() } finally { c.unprovide() }
}
fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) = CompositionLocalProvider(*arrayOf(value), content = content)

// ---- effects ----
interface DisposableEffectResult { fun dispose() }
open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}

private class EffectJob(val composition: Composition, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    var job: Job? = null
    override fun onRemembered() { composition.afterRun { job = composition.scope.launch(block = block) } }
    override fun onForgotten() { job?.cancel() }
    override fun onAbandoned() {}
}
private class DisposableEffectImpl(val composition: Composition, val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    var result: DisposableEffectResult? = null
    override fun onRemembered() { composition.afterRun { result = z0.e0_2().effect() } }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

private fun launchedEffect(keys: List<Any?>, block: suspend CoroutineScope.() -> Unit) {
    val c = Composition.composer().composition
    val old = c.callSlot()
    if (old is Composition.RememberedPair && old.keys == keys) { c.updateSlot(old); return }
    c.updateSlot(Composition.RememberedPair(keys, EffectJob(c, block).also { it.onRemembered() }))
}
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(listOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(listOf(key1, key2), block)
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(listOf(key1, key2, key3), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys.toList(), block)

private fun disposableEffect(keys: List<Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = Composition.composer().composition
    val old = c.callSlot()
    if (old is Composition.RememberedPair && old.keys == keys) { c.updateSlot(old); return }
    c.updateSlot(Composition.RememberedPair(keys, DisposableEffectImpl(c, effect).also { it.onRemembered() }))
}
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(listOf(key1), effect)
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(listOf(key1, key2), effect)
fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(listOf(key1, key2, key3), effect)
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposableEffect(keys.toList(), effect)

fun SideEffect(effect: () -> Unit) { Composition.composer().composition.afterRun(effect) }

/**
 * getContext is never called, so the scope is the composition's own with nothing added; Jetpack
 * Compose adds the returned context to the scope.
 */
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = Composition.composer().composition
    return remember { c.scope }
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    launchedEffect(keys.toList()) {
        val scope = this
        val p = object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {}
        p.producer()
    }
    return state
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)
/**
 * The context argument is ignored and collection runs in the effect's coroutine on the composition
 * scope; Jetpack Compose collects inside that context when it is not empty.
 */
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    val flow = this
    launchedEffect(listOf(flow)) { flow.collect { state.value = it } }
    return state
}

/**
 * Polls block about every 16 ms and emits when the result is not equal to the last one, so a
 * change undone between two polls is never seen; Jetpack Compose reruns block when a snapshot
 * state it read changes.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = kotlinx.coroutines.flow.flow {
    var last: Any? = Composition.Empty
    while (true) {
        val v = block()
        if (v != last) { last = v; emit(v) }
        kotlinx.coroutines.delay(16)
    }
}

fun interface ScopeUpdateScope { fun updateScope(block: (Composer, Int) -> Unit) }
interface RecomposeScope { fun invalidate() }
val currentRecomposeScope: RecomposeScope get() = object : RecomposeScope { override fun invalidate() = Recomposer.stateChanged() }

fun updateChangedFlags(flags: Int): Int = z0.b_2.t(flags)

abstract class CompositionContext
