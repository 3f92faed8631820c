/*
 * Posts Type FAVOURITES and the stored user token to the playlist service and returns the array
 * under response.Details. Any exception is printed and yields null.
 */
package com.milerex.tracker.android.dashboard

import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray
import org.json.JSONObject

suspend fun loadFavouritePlaylists(hostActivity: FragmentActivity): JSONArray? {
    var finalArray: JSONArray? = null
    try {
        val playlistParams = HashMap<String, String>()
        playlistParams["Type"] = "FAVOURITES"
        playlistParams["UserId"] = prefs.userToken

        val posthelper = PostHelper()
        val jsonresponse = posthelper.performPostCall("https://api.meditation-tracker.example/v3/public/playlist/getmyplaylists", playlistParams, hostActivity)
        val rootObject = JSONObject(jsonresponse)
        // The nested object is parsed again from its string form; get throws JSONException when a
        // key is absent, which the general catch turns into a null result.
        val responseObject = JSONObject(rootObject.get("response").toString())
        finalArray = JSONArray(responseObject.get("Details").toString())

    } catch (e: InterruptedException) {
        e.printStackTrace()
        L.m("loc", "close class")
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return finalArray
}
