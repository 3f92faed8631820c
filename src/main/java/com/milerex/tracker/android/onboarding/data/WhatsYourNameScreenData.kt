/*
 * Combines title and description text with nested input, photo upload and button data; every field
 * is nullable and defaults to null.
 */
package com.milerex.tracker.android.onboarding.data

data class WhatsYourNameScreenData(
    val screen_type: String? = null,
    val screen_key: String? = null,
    val event_name: String? = null,
    val title_text: String? = null,
    val desc_text: String? = null,
    val input: InputData? = null,
    val photo_upload: PhotoUploadData? = null,
    val button: OnboardingButton? = null
)
