/*
 * Applies a language to a context by setting the JVM default locale and returning a new context
 * whose configuration copy carries that locale. setNewLocale saves the language to prefs before
 * applying it, and setLocale reads it back and throws if it is null.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LocaleManager {

    fun setLocale(c: Context): Context {
        return updateResources(c, getPrefs().sattvaLanguage!!)
    }

    fun setNewLocale(c: Context, language: String): Context {
        getPrefs().sattvaLanguage = language
        return updateResources(c, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        var contexts = context
        val locale = Locale(language)
        Locale.setDefault(locale)

        val res = contexts.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        // The passed context's resources are left unchanged, so only the returned context uses the
        // new locale.
        contexts = contexts.createConfigurationContext(config)
        return contexts
    }
}
