/*
 * Carries a phone-number sign-in request that Gson writes under the capitalised keys in each
 * annotation. Mobile number, device id and language are required, while web transaction id, gift
 * code and theme default to empty strings and are sent as empty values when not given. Equality,
 * hashing and text output all cover the same six fields.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

class LiteMobileLoginRequest(
    @SerializedName("MobileNumber")
    private val mobileNumber: String,

    @SerializedName("DeviceId")
    private val deviceId: String,

    @SerializedName("Language")
    private val language: String,

    @SerializedName("WebTransactionId")
    private val webTransactionId: String = "",

    @SerializedName("GiftCode")
    private val giftCode: String = "",

    @SerializedName("Theme")
    private val theme: String = ""
) {

    override fun hashCode(): Int {
        // Folds the six fields with multiplier 31 in the same order equals checks them; for two
        // fields a and b the result is 31 * a.hashCode() + b.hashCode().
        var result = mobileNumber.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + webTransactionId.hashCode()
        result = 31 * result + giftCode.hashCode()
        result = 31 * result + theme.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiteMobileLoginRequest(mobileNumber=$mobileNumber, deviceId=$deviceId, language=$language, webTransactionId=$webTransactionId, giftCode=$giftCode, theme=$theme)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteMobileLoginRequest) return false

        if (mobileNumber != other.mobileNumber) return false
        if (deviceId != other.deviceId) return false
        if (language != other.language) return false
        if (webTransactionId != other.webTransactionId) return false
        if (giftCode != other.giftCode) return false
        if (theme != other.theme) return false

        return true
    }
}
