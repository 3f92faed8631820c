/*
 * Applies a chosen language in two ways. setLocale sets the JVM default and returns a context
 * whose configuration carries the locale; syncApplicationLocale pushes the language to AppCompat's
 * per-app locale list and skips repeats.
 */
package com.milerex.tracker.android.base

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun setLocale(
        context: Context,
        language: String
    ): Context {
        return updateResources(context, language)
    }

    fun syncApplicationLocale(
        language: String?,
        lastSynced: String? = null,
        onSynced: (String) -> Unit = {},
    ) {
        // A null or blank language returns without side effects. A lastSynced value that matches
        // ignoring case, for example "EN" against "en", also returns and does not call onSynced
        // again.
        val targetLanguage = language?.trim().orEmpty()
        if (targetLanguage.isEmpty()) return
        if (!lastSynced.isNullOrEmpty() && lastSynced.equals(targetLanguage, ignoreCase = true)) {
            return
        }

        try {
            val current = AppCompatDelegate.getApplicationLocales()
            val currentLanguage = current[0]?.language
            // Only the language of the first app locale is compared. An empty locale list gives
            // null, which never matches, so the locales are set. onSynced runs even when nothing
            // changed, but not when an exception is thrown.
            if (!currentLanguage.equals(Locale(targetLanguage).language, ignoreCase = true)) {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(targetLanguage)
                )
            }
            onSynced(targetLanguage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(
        context: Context,
        language: String
    ): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        // The context's own configuration object is changed in place before the new context is
        // created from it.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }
}
