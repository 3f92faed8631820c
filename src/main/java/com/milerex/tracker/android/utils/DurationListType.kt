/*
 * Captures the ArrayList of MudraSongModel generic type for Gson deserialization.
 */
package com.milerex.tracker.android.utils

import com.google.gson.reflect.TypeToken

class DurationListType : TypeToken<ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>>()
