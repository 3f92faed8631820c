/*
 * Posts the given map to a fixed language-settings endpoint through PostHelper and returns the
 * call's string result.
 */
package com.milerex.tracker.android.dashboard

import android.content.Context
import com.milerex.tracker.android.utils.PostHelper

private fun fetchLanguage(map: HashMap<String, String>, context: Context): String {
    return PostHelper().performPostCall("https://api.meditation-tracker.example/v3/public/settings/getlanguage", map, context)
}
