/*
 * Holds the settings of one onboarding input field, such as its placeholder, default country code
 * and whether mobile codes from other countries are allowed.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields.
 */
data class InputData(
    private val id: String? = null,
    private val label_text: String? = null,
    val placeholder_text: String? = null,
    private val keyboard_type: String? = null,
    private val required: Boolean? = null,
    private val country_code_enabled: Boolean? = null,
    val default_country_code: String? = null,
    val other_country_mobile_otp_allowed: Boolean? = null,
    val country_list_url: String? = null,

    private val type: String? = null,
    private val length: Int? = null,
    private val is_secure:Boolean? =null,
    )
