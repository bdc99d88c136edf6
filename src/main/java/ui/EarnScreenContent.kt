package ui

import account.settings.ExchangeRepoEntryPoint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.earn.EarnComposables
import app.earn.EarnViewModel
import dagger.hilt.android.EntryPointAccessors
import org.callavia.phoneos.dex.EarnActivity

/**
 * The Earn Activity's content (kind 0): the exchange's Earn screen (its products, deposit and redeem)
 * over the app's exchange account; the Activity keeps the view model.
 */
class EarnScreenContent(
    @JvmField val activity: EarnActivity,
    @JvmField val kind: Int,
) : Function2<runtime.Composer, Int, Unit> {
    override fun invoke(composer: runtime.Composer, changed: Int) {
        val repo = EntryPointAccessors.fromApplication(activity, ExchangeRepoEntryPoint::class.java).exchangeRepo()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EarnViewModel(repo) as T
        }
        EarnComposables.EarnScreen(ViewModelProvider(activity, factory)[EarnViewModel::class.java], composer, 1)
    }
}
