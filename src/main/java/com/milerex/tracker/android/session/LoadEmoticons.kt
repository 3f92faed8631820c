/*
 * Posts the user token to the emoji icon endpoint and appends one Id/Name/Image map per returned
 * icon to emotIconList, without clearing it first. Any failure, from the network call or JSON
 * parsing, is caught and printed, leaving the list with whatever was added before the error.
 */
package com.milerex.tracker.android.session

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONObject

suspend fun SetTimerActivity.loadEmoticons() {
    var emotiData: HashMap<String, String>
    var url: String

    try {
        emotiData = HashMap()
        DebugLog.log("res", "Token ***")
        emotiData["UserId"] = prefs.userToken
        url = "https://api.app.example/v3/public/session/getemojiicons"
        val res = PostHelper().performPostCall(url, emotiData,this)
        DebugLog.print(":// emoticon res $res")
        val resObject = JSONObject(res).getJSONObject("response")
        // Icons are read only when response.success equals "Y"; otherwise the list is left
        // untouched.
        if (resObject.getString("success") == "Y") {
            val iconList = resObject.getJSONArray("Icons")
            val n = iconList.length()

            for (i in 0 until n) {
                val map = HashMap<String, String>()
                map["Id"] = iconList.getJSONObject(i).getString("Id")
                map["Name"] = iconList.getJSONObject(i).getString("Name")
                map["Image"] = iconList.getJSONObject(i).getString("Image")

                emotIconList.add(map)

            }
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
