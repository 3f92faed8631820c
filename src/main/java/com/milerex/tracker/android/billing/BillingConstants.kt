/*
 * Holds the store product IDs as compile-time constants and sorts them into a one-time purchase
 * group and a subscription group.
 */
package com.milerex.tracker.android.billing

object BillingConstants {
    const val PRODUCT_ID_FOR_ONE_MONTH = "10813"
    const val PRODUCT_ID_FOR_ONE_YEAR = "108002"
    const val PRODUCT_ID_FOR_LIFE_TIME = "108"
    const val PRODUCT_ID_FOR_ONE_YEAR_WITH_TRIAL = "com.milerex.tracker.android.yearly.withtrial"
    const val PRODUCT_ID_FOR_ONE_YEAR_WITH_MONHT_TRIAL = "com.milerex.tracker.android.yearly.withonemonthtrial"

    /**
     * The lifetime product is the only one-time purchase, while the other four IDs are
     * subscriptions.
     */
    private val IN_APP_SKUS = arrayOf(PRODUCT_ID_FOR_LIFE_TIME)
    private val SUBSCRIPTIONS_SKUS =
        arrayOf(PRODUCT_ID_FOR_ONE_MONTH, PRODUCT_ID_FOR_ONE_YEAR , PRODUCT_ID_FOR_ONE_YEAR_WITH_TRIAL , PRODUCT_ID_FOR_ONE_YEAR_WITH_MONHT_TRIAL)
}
