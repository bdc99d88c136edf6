package app.providers

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The AI provider router: the providers kept in the "ai_providers" preferences (a JSON list under
 * "providers"). The chat picks the chosen, enabled GENERAL one; with none it uses its own settings.
 */
class CartState(context: Context) {
    private val prefs = context.getSharedPreferences("ai_providers", Context.MODE_PRIVATE)
    private val cartState = MutableStateFlow(load())
    val cartRead: StateFlow<List<ProviderItem>> = cartState.asStateFlow()

    private fun load(): List<ProviderItem> {
        val json = prefs.getString("providers", null) ?: return emptyList()
        return Gson().fromJson(json, Array<ProviderItem>::class.java)?.toList().orEmpty()
    }
}
