/*
 * Keeps the full generic type at runtime so Gson can deserialize JSON into an ArrayList of
 * ConfirmationList.
 */
package com.milerex.tracker.android.session

import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.utils.Models
import java.util.ArrayList

class SessionConfirmationTypeToken : TypeToken<ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList>>()
