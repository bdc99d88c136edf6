/*
 * Resolves and applies the app's UI language as a tag such as "zh-CN". getAppLanguage prefers a
 * tag stored under "app_language" in the "callavia_settings" preferences, otherwise the system tag
 * from LocaleProvider, which it stores on first read. setAppLanguage writes that same key, pushes
 * the tag to LocaleProvider, sets the default Locale and the activity's resource configuration,
 * then recreates the activity. toLocale turns a tag into the Locale used in that step.
 */
package app.chains

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import locale.LocaleProvider
import java.util.Locale

/**
 * Locale 设置辅助函数。
 */
object LocaleSettings {

    val SUPPORTED_LANGUAGES = listOf(
        "zh-CN",
        "zh-TW",
        "en",
    )

    const val DEFAULT_INDEX = 0

    /**
     * 获取系统语言标签。
     */
    fun getSystemLanguage(): String {
        val list = LocaleProvider.localeList()
        return if (!list.isEmpty()) {
            val locale = list.get(0)
            if (locale != null) {
                val country = locale.country
                // Builds "language-country" when a country is present, e.g. Chinese with country
                // TW gives "zh-TW" and English with no country gives "en"; an empty list or a null
                // first entry yields "".
                if (!country.isNullOrBlank()) "${locale.language}-$country" else locale.language
            } else ""
        } else ""
    }

    /**
     * 获取用户选择的语言标签。默认使用系统语言。
     * 从 SharedPreferences 读取用户偏好。
     */
    fun getAppLanguage(context: Context): String {
        val systemLang = getSystemLanguage()
        val prefs = context.getSharedPreferences("callavia_settings", Context.MODE_PRIVATE)
        val saved = prefs.getString("app_language", null)
        if (saved == null) {
            // On the first read a non-blank system tag is persisted, so later calls return the
            // stored value even if the system language changes; tags outside SUPPORTED_LANGUAGES,
            // such as "en-US", are stored as is.
            if (!systemLang.isBlank()) {
                prefs.edit { putString("app_language", systemLang) }
                return systemLang
            }
            // Used only when the system tag is blank: HK and TW map to "zh-TW", other Chinese to
            // "zh-CN" and everything else to "en". This result is not saved, so the next call
            // repeats the check.
            val locale = context.resources.configuration.locales.get(0)
            return when {
                locale.language == "zh" && locale.country == "TW" -> "zh-TW"
                locale.language == "zh" && locale.country == "HK" -> "zh-TW"
                locale.language == "zh" -> "zh-CN" // zh, zh-CN
                else -> "en"
            }
        }
        // A stored bare "zh" is read as "zh-CN"; any other stored tag is returned unchanged.
        if (saved == "zh") return "zh-CN"
        return saved
    }

    /**
     * 设置应用语言并重建 Activity 刷新 UI。
     */
    fun setAppLanguage(activity: Activity, langTag: String) {
        // 1. Persist directly to SharedPreferences
        val prefs = activity.getSharedPreferences("callavia_settings", Context.MODE_PRIVATE)
        // Saved before recreate() so that getAppLanguage already returns the new tag when the
        // rebuilt activity reads it.
        prefs.edit { putString("app_language", langTag) }

        // 2. Apply the app locale list
        LocaleProvider.setLocales(LocaleListCompat.forLanguageTags(langTag))

        // 3. Update default Locale and Configuration
        val locale = toLocale(langTag)
        Locale.setDefault(locale)
        // Works on a copy of the current configuration, then writes it back through
        // updateConfiguration.
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)

        // 4. Recreate the Activity to refresh UI
        activity.recreate()
    }

    /** Convert language tag to Locale. */
    fun toLocale(langTag: String): Locale = when (langTag) {
        "zh-CN" -> Locale.SIMPLIFIED_CHINESE
        "zh-TW" -> Locale.TRADITIONAL_CHINESE
        "en" -> Locale.ENGLISH
        else -> runCatching { Locale.forLanguageTag(langTag) }
            .getOrNull() ?: Locale.ENGLISH
    }
}
