/*
 * The closed set of rows the profile adapter can show. Stats and Streak carry the same text
 * fields, and only Stats adds highlight strings, which are empty by default.
 */
package com.milerex.tracker.android.profile_friends

sealed class ProfileUiItem {
    data class Stats(
        val title: String,
        val type: String,
        val value: String,
        val icon: String,
        val borderColor: String,
        val valueHighlight: List<String> = emptyList()
    ) : ProfileUiItem()

    data class Streak(
        val title: String,
        val type: String,
        val value: String,
        val icon: String,
        val borderColor: String
    ) : ProfileUiItem()

}
