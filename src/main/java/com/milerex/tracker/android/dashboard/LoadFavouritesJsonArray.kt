/*
 * Posts a FAVOURITES request with the stored user token and parses the nested Details field of the
 * reply into a JSON array. Returns null on any failure.
 */
package com.milerex.tracker.android.dashboard

import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray
import org.json.JSONObject

fun loadFavouritesJsonArray(hostActivity: FragmentActivity): JSONArray? {
    try {
        val postHelper = PostHelper()
        val postValues = HashMap<String, String>()
        postValues["Type"] = "FAVOURITES"
        postValues["UserId"] = prefs.userToken

        val json = postHelper.performPostCall(
            "https://api.meditation.example/v3/public/playlist/getmyplaylists",
            postValues,
            hostActivity
        )
        // The response value is converted to a string and parsed again. This works whether it
        // arrives as an object or as JSON text. Details gets the same treatment, so
        // {"response":{"Details":[...]}} yields the array.
        val response = JSONObject(json).run {
            JSONObject(get("response").toString())
        }.get("Details").toString()
        return JSONArray(response)
    } catch (inter: InterruptedException) {
        inter.printStackTrace()
        DebugLog.loc("loc", "close class")
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    // Reached only after an exception, so callers get the same null for network, parse and
    // interruption failures.
    return null
}
