package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Response body of the lite auth check.
 */
data class LiteAuthCheckBody(
    @SerializedName("success")           val success:        String?,
    @SerializedName("Email")             val email:          String?,
    @SerializedName("MobileNumber")      val mobileNumber:   String?,
    @SerializedName("IsExistingUser")    val isExistingUser: Boolean?,
    @SerializedName("HasPassword")       val hasPassword:    Boolean?,
    @SerializedName("AuthMethod")        val authMethod:     String?,
    @SerializedName("Methods")           val methods:        List<String>?,
    @SerializedName("Reason")            val reason:         String?,
    @SerializedName("Status") val status: String?,
)
