/*
 * Captures the List of PurchasedCourseLocal generic type for Gson deserialization.
 */
package com.milerex.tracker.android.utils

import com.google.gson.reflect.TypeToken

class PurchasedCourseLocalListType : TypeToken<List<Models.PurchasedCourseLocal>>()
