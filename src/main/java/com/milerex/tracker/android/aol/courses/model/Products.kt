/*
 * Gson-mapped product selection; childProducts uses the singular key childProduct, and
 * addOnProductIds uses the capitalised key AddOnProductIds.
 */
package com.milerex.tracker.android.aol.courses.model

import com.google.gson.annotations.SerializedName

/**
 * Child products and add-on ids start as empty objects, not null.
 */
class Products(
    @SerializedName("productType")
    private var productType: String? = null,
    @SerializedName("productSfId")
    private var productSfId: String? = null,
    @SerializedName("childProduct")
    private var childProducts: ChildProducts? = ChildProducts(),
    @SerializedName("AddOnProductIds")
    private var addOnProductIds: ArrayList<String>? = arrayListOf()
)
