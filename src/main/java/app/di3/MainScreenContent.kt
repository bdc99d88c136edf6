/*
 * Picks dark or light from the stored theme preference, wraps a full-size surface in that theme,
 * and inside it shows one of three flows. Language selection comes first when flag is set, then
 * onboarding until its completed flag is true, and otherwise the main screen with its wallet,
 * update, announcement and link dialogs. The wallet lock and face-unlock layers are composed after
 * that choice on every path, so they appear in all three flows.
 */
package app.di3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import announcement.AnnouncementsScreen
import app.navigation.RouteComposables
import app.onboarding.FalseStateHolder
import app.onboarding.OnboardingScreens
import app.presets.CallaViaTheme
import app.presets.ThemeModeKeys
import app.security.ui.LockScreens
import app.ui.compose.SecurityPrefs
import app.ui.compose.LanguageSelectScreen
import app.wallet.ui.WalletPrompts
import app.wallet4.WalletScreens
import org.callavia.phoneos.MainActivity

class MainScreenContent(
    private val flag: Boolean,
    private val activity: MainActivity,
    private val enabled: Boolean,
) {

                    @Composable
                    operator fun invoke() {

                        // Apply theme based on user preference (dark / light / system)
                        val themePref = ThemeModeKeys.LightModeKey.value
                        // Only the exact strings "dark" and "light" override the system; any other
                        // value, such as an unset or unknown one, follows isSystemInDarkTheme().
                        val dark = when (themePref) {
                            "dark" -> true
                            "light" -> false
                            else -> isSystemInDarkTheme()
                        }
                        CallaViaTheme.ApplyCallaViaTheme(dark, h1.h_2(true, 0) { _: Composer, _: Int ->
                            Surface(
                                modifier = Modifier.fillMaxSize(),
                                color = CallaViaTheme.ThemeCompositionLocal.current.background
                            ) {
                                Content()
                            }
                        }, currentComposer as z0.n_2, 0)
                    }

                    @Composable
                    private fun Content() {
                        // The flag is checked before onboarding, so language selection shows even
                        // when onboarding is not yet completed.
                        if (flag) {
                            LanguageSelectScreen()
                        } else if (!FalseStateHolder.completed.value) {
                            OnboardingScreens.Onboarding(OnboardingAction(activity, 0))
                        } else {
                            // The main screen is composed first; the dialogs and banners after it
                            // are layered over it in this order.
                            RouteComposables.MainScreen(0, currentComposer as runtime.UiComposer)
                            WalletPrompts.Show()
                            AnnouncementsScreen()
                            WalletScreens.showUpdateDialog()
                            WalletScreens.showLinkDialogs(activity.linkFriendTarget, activity.linkFriendDialog, activity.linkError, activity.linkNotice)
                            // All three wallet helpers receive the activity's wallet manager as
                            // their chain registry. The wallet gate waits while a lock layer below
                            // shows (the wallet lock, or the face gate not yet passed): its dialog
                            // would stand over them.
                            val locked = activity.walletLockState.state.collectAsState().value ||
                                (SecurityPrefs.defaultFalseState.value && enabled && !LockScreens.forcedOff)
                            // While locked, the gate is left out of composition entirely, so its
                            // remembered state and first-composition effect start again once it
                            // unlocks.
                            if (!locked) WalletScreens.showWalletGate(activity.walletManager, activity.exchangeRepo)
                            WalletScreens.showRecoveryBanner(activity.walletManager)
                            WalletScreens.initWalletStorage(activity.walletManager)
                        }
                        // These two calls sit outside the branches, so the lock layers also run
                        // during language selection and onboarding.
                        LockScreens.WalletLockedContent(activity, activity.walletLockState)
                        // Once the face gate is passed, the callback runs OnboardingAction case 1
                        // for the activity.
                        LockScreens.FaceUnlockContent(activity, enabled) { OnboardingAction(activity, 1).invoke() }
                    }

}
