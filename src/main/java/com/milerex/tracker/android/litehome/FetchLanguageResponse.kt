/*
 * Posts the given parameters to a fixed language-settings endpoint through a new PostHelper and
 * returns its string result unchanged.
 */
package com.milerex.tracker.android.litehome

import android.content.Context
import com.milerex.tracker.android.utils.PostHelper
import java.util.HashMap

suspend fun fetchLanguageResponse(
    params: HashMap<String, String>,
    context: Context
): String = PostHelper().performPostCall(
    "https://api.meditation.example/v3/public/settings/getlanguage",
    params,
    context
)
