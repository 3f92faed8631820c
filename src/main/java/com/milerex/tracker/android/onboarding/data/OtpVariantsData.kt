/*
 * Holds up to two optional variants, one as new_user and one as existing_user.
 */
package com.milerex.tracker.android.onboarding.data

data class OtpVariantsData(
    val new_user: OtpVariantData? = null,
    val existing_user: OtpVariantData? = null
)
