package org.callavia.phoneos

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chat.model.OpenIMManager
import app.wallet4.DeepLinkHandler
import base.BaseActivity
import app.chains.CurrencyConstants.usdCurrency as CurrencyState
import app.chains.LocaleSettings
import components.ComponentHolder
import compose.setComposeContent
import contracts.ResultContract
import app.di3.MainScreenContent
import app.exchange.ExchangeRepo
import app.ui.compose.SecurityPrefs
import inject.ActivityComponentProvider
import locale.LocaleProvider
import locales.LocaleTags
import app.onboarding.FalseStateHolder.completed as OnboardingState
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import permissions.Permissions
import app.security.ui.StateHolder
import setup.ActivitySetup
import app.presets.ThemeModeKeys.LightModeKey as ThemeModeKey
import viewmodel.ViewModelFactories
import app.wallet.WalletManager
import java.util.Locale

class MainActivity : BaseActivity(), ComponentHolder {

    lateinit var walletManager: WalletManager
    lateinit var exchangeRepo: ExchangeRepo
    lateinit var walletLockState: StateHolder

    @Volatile
    var component: ActivityComponentProvider? = null

    val componentLock = Any()

    override fun componentManager(): Any = componentProvider().componentManager()
    fun componentProvider(): ActivityComponentProvider = component ?: run {
        synchronized(componentLock) {
            component ?: ActivityComponentProvider(this).also { component = it }
        }
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.d1_2
        get() = ViewModelFactories.forActivity(
            this, super.defaultViewModelProviderFactory
        )

    var componentReady = false

    init {
        // Fires from ComponentActivity's onCreate, which here runs inside initCore. Injected
        // fields such as walletManager are only usable after initCore returns.
        addOnContextAvailableListener {
            componentProvider().injectActivity(this)
            componentReady = true
        }
    }

    val permissionLauncher = registerForActivityResult(
        ResultContract(4)
    ) { }

    fun initCore(savedInstanceState: Bundle?) {
        // super.onCreate lives here so that the locale and the Compose state values below are set
        // before it runs.
        super.onCreate(savedInstanceState)
        componentProvider().onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearOnDestroy runs after super.onDestroy has finished.
        componentProvider().clearOnDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply saved locale before super.onCreate() inflates layout /string resources.
        val savedLang = LocaleSettings.getAppLanguage(this)
        val savedLocale = LocaleSettings.toLocale(savedLang)
        Locale.setDefault(savedLocale)
        // Apply the per-app locale only when the saved language differs from the system one.
        val sysLang = LocaleSettings.getSystemLanguage()
        // When the saved language equals the system one, no per-app locale is set. The default
        // locale and the resource configuration are still updated.
        if (sysLang != savedLang) {
            LocaleProvider.setAppLocales(LocaleTags.parse(savedLang))
        }
        val config = resources.configuration
        config.setLocale(savedLocale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)

        // Warm up theme + face unlock state for Compose readers.
        ThemeModeKey.value = getSharedPreferences(
            "callavia_settings",
            Context.MODE_PRIVATE
        ).getString("theme_mode", "light") ?: "light"
        runCatching {
            // If reading the face unlock prefs throws, the encrypted security prefs file is
            // deleted and face unlock falls back to off. A deletion failure is ignored.
            SecurityPrefs.defaultFalseState.value = SecurityPrefs.createSecurityPrefs(this).getBoolean("face_unlock_enabled", false)
            android.util.Log.i("FaceUnlockPrefs", "init enabled=${SecurityPrefs.defaultFalseState.value}")
        }.onFailure {
            android.util.Log.e("FaceUnlockPrefs", "init failed, falling back to OFF (deleted corrupt prefs)", it)
            runCatching { deleteSharedPreferences("callavia_security_enc") }
            SecurityPrefs.defaultFalseState.value = false
        }
        // First-launch onboarding gate: if the prefs cannot be read, treat onboarding as not seen.
        OnboardingState.value = runCatching {
            getSharedPreferences("callavia_onboarding", Context.MODE_PRIVATE)
                .getBoolean("onboarding_seen", false)
        }.onFailure {
            android.util.Log.e("OnboardingPrefs", "init failed, treating as not-seen", it)
        }.getOrDefault(false)
        android.util.Log.i("OnboardingPrefs", "init seen=${OnboardingState.value}")
        // Warm up the quote currency so the first composition already sees the persisted value.
        runCatching {
            // Uppercasing with Locale.ROOT keeps the code independent of the device locale, so
            // "usd" becomes "USD" even where the default locale cases "i" differently.
            CurrencyState.value = getSharedPreferences("callavia_currency_prefs", Context.MODE_PRIVATE)
                .getString("quote_currency", "USD")
                ?.uppercase(Locale.ROOT)
                ?: "USD"
            android.util.Log.i("CurrencyPrefs", "init currency=${CurrencyState.value}")
        }.onFailure {
            android.util.Log.e("CurrencyPrefs", "init failed, falling back to USD", it)
            CurrencyState.value = "USD"
        }
        // walletManager is only assigned during this call, so hasWallet must come after it.
        initCore(savedInstanceState)
        ActivitySetup.configure(this)

        // Determine if wallet exists
        val hasWallet = walletManager.hasWallet()

        // Request runtime permissions
        val needed = mutableListOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This permission only exists as a runtime permission from API 33, so older devices
            // never request it.
            needed.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Only permissions not yet granted are requested. When all are granted, no prompt is
        // shown.
        val toRequest = needed.filter {
            Permissions.check(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (toRequest.isNotEmpty()) {
            permissionLauncher.launch(toRequest.toTypedArray())
        }

        // Audit log for incoming deep links; nothing is blocked here.
        handleDeepLinkAudit(intent)

        // Handle SHKD wallet export deep link (probe://exchange/wallet/shkd?token=...)
        handleShkdDeepLink(intent)

        // First launch = no explicit saved preference: the language pick shows until one is saved
        val hasSavedLang = getSharedPreferences("callavia_settings", Context.MODE_PRIVATE)
            .contains("app_language")
        val isFirstLaunch = !hasSavedLang
        setComposeContent {
            MainScreenContent(
                isFirstLaunch,
                this,
                hasWallet,
            )()
        }
    }

    /**
     * On a warm start, deep links arrive here instead of onCreate, so both handlers run again.
     */
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // 同一 audit（warm start 也会触发）
        handleDeepLinkAudit(intent)
        // Handle SHKD import if app is already running
        handleShkdDeepLink(intent)
    }

    /** The link handler's friend target, the friend dialog's flag, a group link's error and a web link's notice: the main screen's friend and group dialogs read them. */
    val linkFriendTarget = mutableStateOf<String?>(null)
    val linkFriendDialog = mutableStateOf(false)
    val linkError = mutableStateOf<String?>(null)
    val linkNotice = mutableStateOf<String?>(null)

    /** Audit log for incoming deep links; friend and group links then go on to DeepLinkHandler. */
    fun handleDeepLinkAudit(incoming: android.content.Intent?) {
        val data = incoming?.data ?: return
        val scheme = data.scheme.orEmpty()
        val host = data.host.orEmpty()
        // Known deep link hosts.
        val allowedHosts = arrayOf("exchange", "addfriend", "joinGroup")
        val referrer = runCatching { this@MainActivity.referrer?.toString() }.getOrNull() ?: "(unknown)"
        val callingPkg = runCatching { callingPackage }.getOrNull() ?: "(none)"
        // Host matching is exact and case-sensitive. Hosts outside the list are logged at warn
        // level, and both paths continue.
        if (host in allowedHosts) {
            android.util.Log.i("MainActivity", "deeplink audit: scheme=$scheme host=$host referrer=$referrer callingPkg=$callingPkg")
            if (host != "exchange") DeepLinkHandler(lifecycleScope, linkFriendTarget, linkFriendDialog, this, OpenIMManager.get(this), linkError, linkNotice)(data.toString())
        } else {
            android.util.Log.w("MainActivity", "deeplink unknown host: scheme=$scheme host=$host referrer=$referrer callingPkg=$callingPkg")
        }
    }

    fun handleShkdDeepLink(intent: android.content.Intent?) {
        val data = intent?.data ?: return
        // Scheme, host and path must all match exactly. Any other link, or one without a token, is
        // ignored.
        if (data.scheme != "probe" || data.host != "exchange" || data.path != "/wallet/shkd") return
        val token = data.getQueryParameter("token") ?: return
        runCatching {
            val importIntent = android.content.Intent(
                this,
                ShkdImportConfirmActivity::class.java
            ).apply {
                putExtra("exchange_token", token)
                // A missing "from" parameter is passed on as an empty string.
                putExtra("from", data.getQueryParameter("from") ?: "")
            }
            startActivity(importIntent)
        }.onFailure {
            android.util.Log.e("MainActivity", "shkd deeplink launch fail", it)
        }
    }

    companion object {
        /** The stability flag Compose gives a class; OnboardingAction and DispatchFunction read it. */
        @JvmField
        val `$stable`: Int = 8
    }
}
