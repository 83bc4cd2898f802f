package com.solravio.ralnevex.base.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app language (a Common.languages value such as "en", "zh_CN" or "zh_TW") to a
 * context's resources.
 */
object LocalManageUtils {

    /** "zh_CN" becomes Locale("zh", "CN"); a bare language code has no country. */
    @JvmStatic
    fun getLocale(language: String?): Locale {
        if (language.isNullOrEmpty()) {
            return Locale.getDefault()
        }
        val parts = language.split("_")
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }

    /** A context whose resources load in the given language; the base context is left as it is. */
    @JvmStatic
    fun setLocale(context: Context?, language: String?): Context? {
        if (context == null) {
            return null
        }
        val locale = getLocale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /** Sets the language on the context's own resources, e.g. the application's. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setAppLanguage(context: Context, language: String?) {
        val locale = getLocale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** A system configuration change resets the locale; this puts the app language back. */
    @JvmStatic
    fun onConfigurationChanged(context: Context, language: String?) {
        setAppLanguage(context, language)
    }
}
