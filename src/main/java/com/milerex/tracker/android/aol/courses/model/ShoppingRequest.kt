/*
 * Gson-mapped checkout request body that gathers card tokenization, app store response, coupon,
 * contact and billing addresses, products, questionnaires and payment flags.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.SerializedName

/**
 * Only contactAddress is non-nullable; it, tokenizeCC, billingAddress and products start as fresh
 * empty objects, isInstalmentOpted starts false, and the other fields start null.
 * programQuestionnaireResult holds untyped entries, so Gson serialises each by its runtime type.
 */
data class ShoppingRequest(
    @SerializedName("tokenizeCC")
    private var tokenizeCC: TokenizeCC? = TokenizeCC(),
    @SerializedName("appStoreResponse")
    private var appStoreResponse: AppStoreResponse? = null,
    @SerializedName("doNotStoreCC")
    private var doNotStoreCC: Boolean? = null,
    @SerializedName("isInstalmentOpted")
    private var isInstalmentOpted: Boolean? = false,
    @SerializedName("couponCode")
    private var couponCode: String? = null,
    @SerializedName("contactAddress")
    private var contactAddress: ContactAddress = ContactAddress(),
    @SerializedName("billingAddress")
    private var billingAddress: BillingAddress? = BillingAddress(),
    @SerializedName("products")
    private var products: Products? = Products(),
    @SerializedName("complianceQuestionnaire")
    private var complianceQuestionnaire: HashMap<String, String>? = null,
    @SerializedName("programQuestionnaireResult")
    private var programQuestionnaireResult: ArrayList<Any>? = null,
    @SerializedName("isPaypalPayment")
    private var isPaypalPayment: Boolean? = null,
)
