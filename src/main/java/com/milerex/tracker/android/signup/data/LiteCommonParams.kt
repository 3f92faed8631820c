/*
 * Builds a flat string map of platform, app, device and user settings for outgoing calls. Every
 * property is a getter, so each asMap call reads App.prefs and the App globals again instead of
 * reusing captured values. A missing preference becomes an empty string, and a boolean preference
 * becomes "Y" or "N", so every key is present and no value is null.
 */
package com.milerex.tracker.android.signup.data

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getVersionCode

object LiteCommonParams {

    fun asMap(
    ): Map<String, String> {
        // mapOf keeps insertion order, but keys must stay unique, because a repeated key would
        // silently replace the earlier entry.
        return mapOf(
            "Platform"             to platform,
            "AppVersion"           to appVersion,
            "AppVersionCode"       to appVersionCode,
            "DeviceId"             to deviceId,
            "Language"             to language,

            "CountryCode"          to countryCode,
            "AdvertiserId"        to advertiserId,
            "DeviceOffset"         to deviceOffsetStr,
            "PhraseToken"          to phraseToken,
            "ChannelId"            to channelId,
            "PushToken"            to pushToken,
            "ThemeType"            to themeType,
            "LocalCurrency"        to localCurrency,
            "SubscribedFlag"       to subscribedFlag,
            "PushNotificationStatus" to pushNotificationStatus,
            "TreeFlag"             to treeFlag,
            "CircleFlag"           to circleFlag,
            "GurudevCircleFlag"    to gurudevCircleFlag
        )
    }

    val platform: String get() = "Android"

    val appVersion: String
        get() {
            return "9.9.6"

        }

    val appVersionCode: String
        get() {
            return getVersionCode(App.APP_CONTEXT)

        }

    /**
     * DeviceId() is invoked on every read, so each asMap call asks for it again.
     */
    val deviceId: String
        get() {
            return DeviceId()
        }

    val language: String
        get() {
            // If prefs is null or the stored language is blank, the getter falls back to "en". For
            // example, a stored "   " yields "en".
            val lang = App.prefs?.sattvaLanguage
            return when {
                lang == null || lang.isBlank() -> "en"
                else -> lang
            }
        }

    /**
     * This is empty until App.GOOGLE_ADID has been set.
     */
    val advertiserId: String
        get() = App.GOOGLE_ADID ?: ""

    val deviceOffsetStr: String
        get() = getDeviceOffset().toString()

    val phraseToken: String
        get() = App.prefs?.phraseToken ?: ""

    val pushToken: String
        get() = App.prefs?.FCMPushToken ?: ""

    val themeType: String
        get() = App.prefs?.selectedTheme ?: ""

    val localCurrency: String
        get() = App.prefs?.localCurrencyType ?: ""

    /**
     * Only an explicit true gives "Y". A false value or a null prefs object both give "N", and the
     * same rule holds for pushNotificationStatus.
     */
    val subscribedFlag: String get() = if (App.prefs?.purchaseFlag == true) "Y" else "N"

    val pushNotificationStatus: String
        get() = if (App.prefs?.notificationPermission == true) "Y" else "N"

    /**
     * This flag and the two circle flags below are fixed at "Y" whatever the stored preferences
     * hold.
     */
    val treeFlag: String
        get() = "Y"

    val circleFlag: String
        get() = "Y"

    val gurudevCircleFlag: String
        get() = "Y"

    val countryCode: String
        get() = App.prefs?.countryCode ?: ""

    val channelId: String get() = App.prefs?.channelId ?: ""



}
