package app.wallet4

import androidx.lifecycle.ViewModel
import app.profiles.ProfileStore
import kotlinx.coroutines.flow.MutableStateFlow

/** The profiles screen's state (TranscriptSaver saves through it): [profiles] as the store holds them; refresh() reads them again. */
class ProfileViewModel(val profileStore: ProfileStore) : ViewModel() {
    val profiles = MutableStateFlow(profileStore.profiles.value)

    fun refresh() {
        profiles.value = profileStore.profiles.value
    }
}
