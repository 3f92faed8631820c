/*
 * Holds a language code and its display name as one immutable value.
 */
package com.milerex.tracker.android.startupmenus

data class LanguageItem(val code: String, val name: String)
