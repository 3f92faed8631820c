/*
 * Captures the generic ArrayList element type so Gson can deserialize reminder content items.
 */
package com.milerex.tracker.android.utils

import com.google.gson.reflect.TypeToken

class ReminderContentListTypeToken :
    TypeToken<ArrayList<Models.NewReminderContentModel.responseModel.itemsModel>>()
