/*
 * Captures the ArrayList of itemsModel generic type for Gson deserialization.
 */
package com.milerex.tracker.android.utils

import com.google.gson.reflect.TypeToken

class ReminderContentListType : TypeToken<ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>>()
