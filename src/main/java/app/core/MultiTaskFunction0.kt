/*
 * Dispatches to one of thirty small zero-argument actions, selected by an integer and each reading
 * its input from a single untyped payload. Each branch casts the payload to the type it expects,
 * so a selector paired with the wrong payload fails with ClassCastException before any work is
 * done. The branches cover unrelated tasks: building values, registering a file path under a
 * shared lock, marking slots and layout passes dirty, replaying observer changes, generating
 * overrides for a scope, and producing annotation argument maps. No state is shared between
 * branches apart from the statics they touch.
 */
package app.core

import app.room.LiveKitConnector
import app.room.RoomController
import binding.Binding
import binding.TargetKind
import builtins.BuiltinNames
import collect.CollectionOps
import compact.Compaction
import constants.EnumConstant
import delegates.LazyDelegate
import descriptors.DeclarationNode
import descriptors.LazyClassData
import focus.FocusInvalidator
import focus.FocusScope
import geometry.Bounds
import geometry.PackedSize
import hosts.ScopedHost
import imaging.SizedImage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import listing.Lists
import lookup.Lookups
import members.CallableMember
import members.FunctionMember
import metadata.ArgumentMapping
import metadata.ArgumentNames
import metadata.TargetMapper
import metadata.ValueMapper
import migration.MigrationState
import modifiers.ModifierNode
import naming.Identifier
import naming.QualifiedId
import nodes.Coordinator
import nodes.ElementNode
import nodes.UiNode
import observers.ObservedScope
import observers.ObserverRegistry
import overrides.OverrideResolver
import platform.PlatformClasses
import resolvers.ClassResolver
import scopes.FakeOverrideSink
import scopes.FilteredScope
import scopes.FunctionScope
import slots.Slot
import slots.SlotOwner
import sources.EnumElement
import sources.LiteralElement
import storage.FileStore
import tasks.FileProvider
import tasks.SuspendTask
import toggles.ToggleNode
import types.Substitutor
import types.TypeHolder
import types.TypeRef
import vectors.VectorHolder
import widgets.ContentHolder
import widgets.Element
import java.io.File
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * Holds the branch number and its one input, so a single class can stand for many different
 * no-argument lambdas.
 */
class MultiTaskFunction0(val selector: Int, val payload: Any?) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Values of selector from 29 upward, and any negative value, fall through to the last branch,
     * which cancels a scope.
     */
    override operator fun invoke(): Any? =
        when (selector) {
            // The cast only checks the payload's type; the value returned is a new EvmBalance that
            // does not use the payload.
            0 -> { payload as ConnectionManager; EvmBalance() }
            1 -> { val id = payload as String; ChatMessage2(id) }
            // The key is resolved against the binding's own source, and the resolved result then
            // creates the value.
            2 -> { val binding = payload as Binding; binding.source.resolve(binding.key).create() }
            3 -> androidx.room.c0_2.`_access$createNewStatement`(payload as androidx.room.c0_2)
            4 -> { val holder = payload as TypeHolder; holder.type() }
            5 -> { val holder = payload as ContentHolder; holder.content }
            6 -> { val element = payload as Element; element.snapshot() }
            // Reading members.value forces the lazy list of members, and the result must be a List
            // or the cast throws.
            7 -> { val data = payload as LazyClassData; data.members.value as List<*> }
            8 -> {
                val image = payload as SizedImage
                val sizeState = image.sizeState
                // Rendering happens only when the packed size differs from the fixed constant and
                // is not empty; otherwise the branch yields null, and the renderer is never
                // called.
                if ((sizeState.value as PackedSize).packed != 9205357640488583168L &&
                    !PackedSize.isEmpty((sizeState.value as PackedSize).packed)
                ) image.renderer.render((sizeState.value as PackedSize).packed) else null
            }
            9 -> {
                val store = payload as FileStore
                // The file is produced on each invocation, so this branch registers whatever path
                // the producer currently returns.
                val file = store.produceFile.invoke() as File
                val canonicalPath = file.absolutePath
                // The lock makes the contains check and the add atomic, so two callers cannot both
                // register the same path.
                synchronized(FileStore.activeFilesLock) {
                    // A path that is already registered throws IllegalStateException, and the path
                    // is not added again.
                    check(!FileStore.activeFiles.contains(canonicalPath)) {
                        "There are multiple DataStores active for the same file: $file. You should" +
                            " either maintain your DataStore as a singleton or confirm that there" +
                            " is no two DataStore's active on the same file (by confirming that" +
                            " the scope is cancelled)."
                    }
                    FileStore.activeFiles.add(canonicalPath)
                }
                // The registered File is the branch's result.
                file
            }
            10 -> {
                // A changed child count is the only trigger; when lastCount equals the current
                // child vector size, nothing is marked and no update is requested.
                val state = (payload as SlotOwner).state()
                val node = state.node
                val granularity = (node.children() as VectorHolder).vector.size
                if (state.lastCount != granularity) {
                    // Marks every occupied slot of the map as dirty.
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    // Metadata words are scanned from index 0 through size minus 2; an array of
                    // fewer than two words is skipped entirely.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Only words that pass this mask comparison are walked byte by byte;
                            // other words are passed over whole.
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // Every word before lastIndex gives 8, but at i == lastIndex the
                                // difference is 0, its inverse is -1, and shifting right by 31
                                // gives 1, so the last word covers only 7 bytes.
                                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until groupSize) {
                                    // A byte below 128 marks an occupied entry, and its value sits
                                    // at index (i shl 3) + j, for example word 2, byte 5 gives 21.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as Slot).dirty = true
                                    }
                                    slot = slot shr 8
                                }
                                // A short group only happens on the last word, so breaking here
                                // ends the scan.
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // An update is requested only when the node is not already pending, which
                    // avoids asking twice.
                    if (!node.isPending()) {
                        UiNode.requestUpdate(node, false, 7)
                    }
                }
                Unit
            }
            11 -> { val controller = payload as RoomController; controller.engine.release(); Unit }
            12 -> {
                val connector = payload as LiveKitConnector
                // runBlocking holds the calling thread until the suspend task finishes, so this
                // branch must not run on a thread that task needs.
                runBlocking(block = SuspendTask(connector, null, 11))
                Unit
            }
            13 -> {
                val scope = payload as FunctionScope
                // The functions declared directly in the scope are kept and appended after the
                // generated overrides.
                val roots = scope.declaredFunctions()
                val result = ArrayList<Any?>(3)
                val owner = scope.owner
                // The candidates are the members each supertype's scope contributes; only
                // CallableMember entries are kept.
                val supertypes = owner.classifier().supertypes()
                val calleeElements = ArrayList<Any?>()
                for (supertype in supertypes as Iterable<TypeRef>) {
                    calleeElements.addAll(Lookups.contributed(supertype.memberScope(), null, 3) as Iterable<Any?>)
                }
                val callables = ArrayList<Any?>()
                for (element in calleeElements) {
                    if (element is CallableMember) {
                        callables.add(element)
                    }
                }
                // LinkedHashMap keeps the supertypes' encounter order, so the overrides are
                // generated name by name in that order.
                val byName = LinkedHashMap<Identifier, MutableList<Any?>>()
                for (element in callables) {
                    val name = (element as CallableMember).name
                    byName.getOrPut(name) { ArrayList() }.add(element)
                }
                for ((key, elements) in byName) {
                    // Members of one name are split by whether they are FunctionMember, so
                    // functions and non-functions go to the resolver in separate groups.
                    val valueParametersGlobal = LinkedHashMap<Boolean, MutableList<Any?>>()
                    for (element in elements) {
                        val hasParameters = (element as CallableMember) is FunctionMember
                        valueParametersGlobal.getOrPut(hasParameters) { ArrayList() }.add(element)
                    }
                    for ((hasParameters, group) in valueParametersGlobal) {
                        // Only the function group is matched against the scope's own declared
                        // functions with the same name; the other group gets an empty list.
                        val localFiles: Collection<Any?> =
                            if (hasParameters) roots.filter { ((it as FunctionMember) as DeclarationNode).name == key }
                            else emptyList()
                        // Each generated override is written to result through the sink, which
                        // keeps a reference to the scope.
                        OverrideResolver.DEFAULT.generateOverrides(key, group, localFiles, owner, FakeOverrideSink(result, scope))
                    }
                }
                // The result is the compacted generated overrides followed by the declared
                // functions.
                CollectionOps.concat(Compaction.compact(result), roots)
            }
            14 -> { val scope = payload as FilteredScope; scope.select(Lookups.contributed(scope.inner, null, 3)) }
            15 -> { val source = (payload as Substitutor).source; Substitutor(source) }
            // Returns the third element, so a list with fewer than three entries throws
            // IndexOutOfBoundsException.
            16 -> { val values = payload as List<*>; values[2] as Int }
            17 -> {
                val delegate = payload as LazyDelegate
                val reader = delegate.reader
                val value = delegate.value
                // The reader is called only for a non-null value; the null branch returns null.
                if (value != null) {
                    reader.read(delegate, value)
                } else {
                    com.google.firebase.messaging.r_2.u("Value should be initialized")
                    null
                }
            }
            18 -> {
                val invalidator = payload as FocusInvalidator
                val prunedObservations = invalidator.removedScopes
                val prunedObservers = invalidator.removedNodes
                val inactivityProperty = invalidator.addedScopes
                // The flag is cleared before the pending pairs are processed.
                invalidator.versionChanged = false
                val dependenciesToRemove = hashSetOf<ElementNode>()
                val observerProperty = invalidator.addedNodes

                // addedNodes and addedScopes are parallel vectors read at the same index, so they
                // must hold the same number of entries.
                for (index in 0..<observerProperty.size) {
                    val dependent = observerProperty.content[index] as UiNode
                    val prunedScope = inactivityProperty.content[index] as FocusScope
                    // For added entries the check uses the head of the node's chain, not the node
                    // itself, and detached heads are skipped.
                    val evaluatingScope = dependent.chain.head

                    if (evaluatingScope.isAttached) {
                        FocusInvalidator.scopesToRemove(evaluatingScope, prunedScope, dependenciesToRemove)
                    }
                }
                // Both added vectors are cleared together so their indices stay paired.
                observerProperty.clear()
                inactivityProperty.clear()

                // Removed entries pair removedNodes with removedScopes by index, in the same way
                // as the added ones.
                for (index in 0..<prunedObservers.size) {
                    val prunable: ModifierNode = prunedObservers.content[index] as ElementNode
                    val scope = prunedObservations.content[index] as FocusScope
                    if (prunable.isAttached) {
                        FocusInvalidator.scopesToRemove(prunable, scope, dependenciesToRemove)
                    }
                }
                prunedObservers.clear()
                prunedObservations.clear()

                // The HashSet means each collected node is refreshed once, even if several scopes
                // led to it, and only after both passes are done.
                dependenciesToRemove.forEach { it.refresh() }
                Unit
            }
            19 -> {
                val state = payload as MigrationState
                // The strings come out in a fixed order: the status label, then at most one
                // migration entry, then one entry per override in map iteration order.
                val newBody = Lists.newBuilder()
                newBody.add(state.status.label)
                val migration = state.migrationStatus
                if (migration != null) {
                    newBody.add("under-migration:" + migration.label)
                }
                for ((key, value) in state.overrides) {
                    newBody.add("@" + key + ":" + value.label)
                }
                // For example, status "strict" with one override foo set to "warn" gives
                // ["strict", "@foo:warn"].
                Lists.build(newBody).toTypedArray()
            }
            20 -> payload as Bounds
            21 -> {
                // The whole pass repeats while the registry still reports pending work after a
                // pass.
                do {
                    val list = payload as ObserverRegistry
                    synchronized(list.lock) {
                        // A call that finds applying already true skips the scan for that pass;
                        // the flag is read and set under the lock.
                        if (!list.applying) {
                            list.applying = true
                            try {
                                val observedScopes = list.observedScopes
                                val items = observedScopes.content
                                val count = observedScopes.size
                                for (i in 0 until count) {
                                    val scope = items[i] as ObservedScope
                                    val changes = scope.changes
                                    val onChanged = scope.onChanged
                                    val elements = changes.elements
                                    val metadata = changes.metadata
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Occupied entries of each scope's change set are
                                            // found with the same word-by-word byte scan used for
                                            // dirty slots, and each one is passed to onChanged.
                                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                val groupSize = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until groupSize) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (groupSize != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // A scope's changes are cleared only after all its callbacks
                                    // have run.
                                    changes.clear()
                                }
                            } finally {
                                // The finally block resets applying even if a callback throws, so
                                // later passes are not locked out.
                                list.applying = false
                            }
                        }
                    }
                } while (ObserverRegistry.hasPending(payload as ObserverRegistry))
                Unit
            }
            22 -> {
                val layout = (payload as UiNode).layout
                // The measure pass is always marked dirty; the lookahead pass is marked only when
                // it exists.
                layout.measurePass.dirty = true
                val lookahead = layout.lookaheadPass
                if (lookahead != null) {
                    lookahead.dirty = true
                }
                Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as Function1<Any?, Any?>
                val scope = Coordinator.graphicsScope
                // The block changes the shared graphics scope in place before the outline is
                // computed.
                block.invoke(scope)
                // The outline is rebuilt after the block so it reflects the shape, size, direction
                // and density the block just set.
                scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density)
                Unit
            }
            24 -> {
                val provider = payload as FileProvider
                val file = provider.invoke() as File
                // The extension must be exactly "preferences_pb": "a.preferences_pb" is returned,
                // while "a.pb", or a name with no dot (which gives ""), throws
                // IllegalArgumentException.
                when (file.name.substringAfterLast('.', missingDelimiterValue = "")) {
                    "preferences_pb" -> file
                    else ->
                        throw IllegalArgumentException(
                            "File extension for file: $file does not match required extension" +
                                " for Preferences file: preferences_pb"
                        )
                }
            }
            25 -> {
                // An enum element whose entry name has a known target kind yields a one-entry map;
                // any other element, or an unknown name, yields an empty map.
                val mapper = payload as TargetMapper
                (mapper.element as? EnumElement)?.let { annotation ->
                    (ArgumentMapping.targetsByName as Map<*, *>)[Identifier.of(annotation.entry.name).text()]?.let { types ->
                        Collections.singletonMap(
                            ArgumentNames.targetKey,
                            EnumConstant(QualifiedId.of(BuiltinNames.targetAnnotation), Identifier.of((types as TargetKind).name))
                        )
                    }
                } ?: emptyMap<Any?, Any?>()
            }
            26 -> {
                val mapper = payload as ValueMapper
                // A literal becomes a constant of its value, and an enum element becomes a
                // constant of a one-element list; other elements give null and so an empty map.
                when (val node = mapper.element) {
                    is LiteralElement -> ArgumentMapping.constantOf(node.value())
                    is EnumElement -> ArgumentMapping.constantOf(Lists.singletonOf(node))
                    else -> null
                }?.let { Collections.singletonMap(ArgumentNames.valueKey, it) } ?: emptyMap<Any?, Any?>()
            }
            27 -> {
                // The result keeps the insertion order of the index table's keys.
                val resolver = payload as ClassResolver
                (resolver.index.table as LinkedHashMap<*, *>).keys
                    .filter {
                        val id = it as QualifiedId
                        // A class is kept only when its package's parent is the root and it is not
                        // in the platform mapping set.
                        id.packagePath.parent().isRoot() && !PlatformClasses.mapped.contains(id)
                    }
                    .map { (it as QualifiedId).asName() }
            }
            28 -> {
                val toggle = payload as ToggleNode
                // The callback receives the negated state; this branch does not change checked
                // itself.
                toggle.onCheckedChange.invoke(!toggle.checked)
                Unit
            }
            else -> {
                // This catch-all branch cancels the host's coroutine scope.
                val host = payload as ScopedHost
                host.scope.cancel()
                Unit
            }
        }
}
