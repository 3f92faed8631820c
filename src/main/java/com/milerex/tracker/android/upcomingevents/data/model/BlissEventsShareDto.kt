/*
 * Holds the share button text, share title and description; all three are declared as non-null
 * strings.
 */
package com.milerex.tracker.android.upcomingevents.data.model

data class BlissEventsShareDto(
    val buttonText: String,
    val shareTitle: String,
    val description: String,
)
