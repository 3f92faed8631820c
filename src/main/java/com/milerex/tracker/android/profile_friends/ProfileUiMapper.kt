/*
 * Flattens the home screen model into adapter rows. Each session item becomes a Stats row and each
 * streak item becomes a Streak row, in that order, so stats cards always come before streak cards.
 */
package com.milerex.tracker.android.profile_friends

import com.milerex.tracker.android.utils.Models

fun Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.toProfileUiItems(): List<ProfileUiItem> {
    val list = mutableListOf<ProfileUiItem>()

    // A null section or null item list is skipped, so a model with neither yields an empty list.
    session?.items?.forEach { s ->
        list.add(
            ProfileUiItem.Stats(
                title = s.title,
                type = s.type,
                value = s.value,
                icon = s.icon,
                borderColor = s.borderColor,
                valueHighlight = s.valueHighlight
            )
        )
    }

    streak?.items?.forEach { st ->
        list.add(
            ProfileUiItem.Streak(
                title = st.title,
                type = st.type,
                value = st.value,
                icon = st.icon,
                borderColor = st.borderColor
            )
        )
    }
    return list
}
