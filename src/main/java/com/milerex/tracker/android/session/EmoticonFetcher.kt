/*
 * Posts the stored user token to the emoji icon endpoint. When the reply's success field is "Y",
 * it copies each icon's Id, Name and Image into a map and appends that map to the activity's
 * emotIconList. Any exception from the call or from JSON parsing is printed and stops the loop,
 * leaving the list only as far as it was filled.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject

fun fetchEmoticons(activity: SetTimerActivity) {
    try {
        val htmlParamMap: MutableMap<String, String> = HashMap()
        htmlParamMap["UserId"] = prefs.userToken
        val res =
            PostHelper().performPostCall("https://backend.example/v3/public/session/getemojiicons", htmlParamMap, activity)
        L.print(":// emoticon res $res")
        val jsonObject = JSONObject(res)
        val response = jsonObject.getJSONObject("response")
        val success = response.getString("success")
        if (success == "Y") {
            val iconsArray = response.getJSONArray("Icons")
            for (i in 0 until iconsArray.length()) {
                val dataMap: HashMap<String, String> = HashMap()
                dataMap["Id"] = iconsArray.getJSONObject(i).getString("Id")
                dataMap["Name"] = iconsArray.getJSONObject(i).getString("Name")
                dataMap["Image"] = iconsArray.getJSONObject(i).getString("Image")
                // Entries are appended rather than replaced, so a second call adds duplicates of
                // every icon.
                activity.emotIconList.add(dataMap)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
