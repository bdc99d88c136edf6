/*
 * Holds one of two click actions, chosen by the mode the secondary constructor sets, and runs it
 * when invoked as a () -> Unit. Mode 0 calls q1.i_2.a with the stored focus value, then launches
 * SubmitTask in the given coroutine scope with the service objects and text states. Mode 1 checks
 * two required text fields and builds a Profile, using template values where inputs are blank. It
 * then inserts or replaces the profile in the view model's store, saves, refreshes, and clears the
 * dialog and editing states. The Any? fields are slots shared by both modes and recast inside
 * invoke, so each constructor fills them in its own order.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.profiles.Profile
import app.profiles.ProfileTemplate
import app.service.ServiceClient
import app.service.ServiceConfig
import app.service.ServiceSession
import app.tasks.SubmitTask
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The primary constructor is private, so the mode always matches what a secondary constructor put
 * in each slot; firstText, secondText and nameState play the same role in both modes.
 */
class TranscriptSaver private constructor(
    private val mode: Int,
    private val focusOrProfile: Any?,
    private val scopeOrViewModel: Any?,
    private val clientOrTemplateState: Any?,
    private val inputOrDescriptionState: Any?,
    private val configOrProfilesState: Any?,
    private val sessionOrDialogState: Any?,
    private val firstText: MutableState<*>,
    private val secondText: MutableState<*>,
    private val callbackOrEditingState: Any?,
    private val nameState: MutableState<*>
) : () -> Unit {

    constructor(
        focus: q1.i_2,
        scope: CoroutineScope,
        client: ServiceClient,
        inputState: InputState,
        config: ServiceConfig,
        session: ServiceSession,
        firstText: MutableState<*>,
        secondText: MutableState<*>,
        callback: Function3<*, *, *, *>,
        nameState: MutableState<*>
    ) : this(0, focus, scope, client, inputState, config, session, firstText, secondText, callback, nameState)

    constructor(
        existing: Profile?,
        viewModel: ProfileViewModel,
        firstText: MutableState<*>,
        secondText: MutableState<*>,
        nameState: MutableState<*>,
        templateState: MutableState<*>,
        descriptionState: MutableState<*>,
        profilesState: State<*>,
        dialogState: MutableState<Boolean>,
        editingState: MutableState<Profile?>
    ) : this(
        1, existing, viewModel, templateState, descriptionState, profilesState, dialogState,
        firstText, secondText, editingState, nameState
    )

    /**
     * Casts to non-generic types fail with ClassCastException here rather than at construction;
     * the type arguments of the state casts are not checked, so a wrong value type surfaces only
     * where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val focus = focusOrProfile as q1.i_2
                val scope = scopeOrViewModel as CoroutineScope
                val client = clientOrTemplateState as ServiceClient
                val inputState = inputOrDescriptionState as InputState
                val config = configOrProfilesState as ServiceConfig
                val session = sessionOrDialogState as ServiceSession
                val callback = callbackOrEditingState as Function3<*, *, *, *>
                q1.i_2.a(focus)
                // launch returns at once, so invoke ends before SubmitTask runs and does not wait
                // for its result.
                scope.launch(
                    block = SubmitTask(client, inputState, config, session, firstText, secondText, callback, nameState)
                )
            }
            else -> {
                val existing = focusOrProfile as Profile?
                val viewModel = scopeOrViewModel as ProfileViewModel
                val templateState = clientOrTemplateState as State<*>
                val descriptionState = inputOrDescriptionState as State<*>
                val profilesState = configOrProfilesState as State<*>
                val dialogState = sessionOrDialogState as MutableState<Boolean>
                val editingState = callbackOrEditingState as MutableState<Profile?>
                // Both required fields must be filled in before saving
                if (!(firstText.value as String).isBlank()) {
                    if (!(secondText.value as String).isBlank()) {
                        // Keeping the existing id is what lets the edit branch below find and
                        // replace the stored profile; new profiles get a random UUID.
                        val id = existing?.id ?: UUID.randomUUID().toString()
                        val nameInput = nameState.value as String
                        // An empty or whitespace-only name falls back to the template's name; the
                        // description below follows the same rule.
                        val name = if (nameInput.isBlank()) (templateState.value as ProfileTemplate).name else nameInput
                        val template = templateState.value as ProfileTemplate
                        val descriptionInput = descriptionState.value as String
                        val description = if (descriptionInput.isBlank()) {
                            (templateState.value as ProfileTemplate).description
                        } else {
                            descriptionInput
                        }
                        val first = firstText.value as String
                        val second = secondText.value as String
                        val tags = (templateState.value as ProfileTemplate).tags
                        // A new profile starts as default only when profilesState holds an empty
                        // list; an edit keeps its previous flag.
                        val isDefault = if (existing != null) existing.isDefault else (profilesState.value as List<*>).isEmpty()
                        val profile = Profile(id, name, template, description, first, second, tags, isDefault)
                        val store = viewModel.profileStore
                        if (existing == null) {
                            val profiles = store.profiles
                            var list = profiles.value.toMutableList()
                            // With two stored profiles and isDefault false, the new one is simply
                            // appended; an empty store list takes the else branch, so the first
                            // stored profile is marked default whatever isDefault says.
                            if (list.isNotEmpty() && !isDefault) {
                                list.add(profile)
                            } else {
                                // A new default profile clears the flag on all others
                                list = list.map { it.copy(isDefault = false) }.toMutableList()
                                list.add(profile.copy(isDefault = true))
                            }
                            profiles.value = list
                            store.save()
                            viewModel.refresh()
                        } else {
                            val profiles = store.profiles
                            // Replacement matches by id and keeps list order; if no id matches,
                            // the list is unchanged but still saved. Other profiles' default flags
                            // stay as they are, even when the edited one is default.
                            profiles.value = profiles.value.map { if (it.id == profile.id) profile else it }
                            store.save()
                            viewModel.refresh()
                        }
                        // These run only after a save, closing the dialog and leaving edit mode.
                        dialogState.value = false
                        editingState.value = null
                    }
                }
            }
        }
    }
}
