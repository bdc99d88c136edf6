package org.callavia.phoneos.exchange.model

import java.util.Locale

import locale.LocaleProvider

// Uses the app's own locale list when set, otherwise the system default.
fun isAppLocaleZh(): Boolean {
    val locales = LocaleProvider.localeList()
    // A null first entry gives a null language, so this returns false.
    val lang = if (!locales.isEmpty()) locales[0]?.language else Locale.getDefault().language
    return lang == "zh"
}
