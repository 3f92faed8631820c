/*
 * Captures the generic ArrayList element type so Gson can deserialize lists of song models.
 */
package com.milerex.tracker.android.utils

import com.google.gson.reflect.TypeToken

class DurationListTypeToken :
    TypeToken<ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>>()
