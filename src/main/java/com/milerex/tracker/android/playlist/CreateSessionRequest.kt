/*
 * Sends a create-session POST and returns the raw response string from PostHelper. The form values
 * come from the constructor arguments, the user preferences, the service's begin-session
 * preferences and the location values saved under NETWORK_STATUS_PREF. Nothing is cached, so each
 * execute call rebuilds the params and makes a new network call.
 */
package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import java.util.HashMap

/**
 * Performs the "createsession" POST for PlayListAudioService.launchCreateSession.
 *
 * Builds the request params (UserId, PlaylistSessionId/PlaylistStartFlag,
 * MusicId, MusicCategory, BeforeEmoji, MusicType, SessionId, PlaylistId,
 * StartTime, Latitude, Longitude, Location) and executes the network call on
 * the bound [PlayListAudioService].
 */
internal class CreateSessionRequest(
    private val service: PlayListAudioService,
    private val playlistSessionIdOrFlag: String,
    private val musicId: String,
    private val musicCategory: String,
    private val musicType: String,
) {
    fun execute(): String {
        val sharedPreferences =
            service.applicationContext.getSharedPreferences("NETWORK_STATUS_PREF", 0)
        val postParams = HashMap<String, String>()
        postParams["UserId"] = prefs.userToken

        // The value "Y" sends only PlaylistStartFlag=Y and leaves out PlaylistSessionId. Any other
        // value, even an empty one, is sent as PlaylistSessionId.
        if (playlistSessionIdOrFlag == "Y") {
            postParams["PlaylistStartFlag"] = "Y"
        } else {
            postParams["PlaylistSessionId"] = playlistSessionIdOrFlag
        }
        postParams["MusicId"] = musicId
        postParams["MusicCategory"] = musicCategory
        postParams["BeforeEmoji"] = prefs.emojiStartMood
        postParams["MusicType"] = musicType

        // A null beginSessionPref or a missing key gives "", so SessionId and PlaylistId are
        // always present in the request.
        postParams["SessionId"] = service.beginSessionPref?.getString("SessionId", "") ?: ""
        postParams["PlaylistId"] =
            service.beginSessionPref?.getString("PlayListID", "") ?: ""
        postParams["StartTime"] = deviceTimeStamp
        // The location keys follow the same rule: a missing value is sent as an empty string, not
        // omitted.
        postParams["Latitude"] = sharedPreferences?.getString("LATITUDE_VALUE", "") ?: ""
        postParams["Longitude"] = sharedPreferences?.getString("LONGITUDE_VALUE", "") ?: ""
        postParams["Location"] = sharedPreferences?.getString("USER_LOCATION_VALUE", "") ?: ""
        return PostHelper().performPostCall(
            "https://api.meditation.example/v3/public/session/createsession",
            postParams, service.applicationContext
        )
    }
}
