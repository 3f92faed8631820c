/*
 * Saves a playlist's metadata and song list for offline use, then starts one background download
 * per song. The first block appends a JSON entry for the playlist to the stored
 * offlinePlaylistDetails array. The second walks the same song pairs, reads the first MusicDetails
 * entry of each, and starts MultipleFileDownloadIntentService with the target folder, ids, file
 * name, URL and a detail map. The two blocks have separate try blocks, so a failure while saving
 * metadata still lets downloads start. activity.songId is rewritten for each song and read right
 * away into that song's intent.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import com.google.gson.Gson
import com.milerex.tracker.android.downloads.MultipleFileDownloadIntentService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun downloadSongAction(
    sessionItemArray: List<androidx.core.util.Pair<Long, String>>, activity: PlaylistDetailActivity,
    mydir: File
) {
   try {
        val obj=Gson()
        // Gson turns the pairs into JSON text, which is parsed again below with org.json so it can
        // be nested as SongDetails.
        val sessionItemsJson = obj.toJson(sessionItemArray) //converting arraylist to json array
        val jArry: JSONArray
        // An empty stored string starts a new array; otherwise the new entry is appended to the
        // saved list with no check for an entry with the same PlaylistId, so repeated calls add
        // repeated entries.
        if (prefs.offlinePlaylistDetails.length != 0) {
            jArry = JSONArray(prefs.offlinePlaylistDetails)
        } else {
            jArry = JSONArray()
        }
        val jArray = JSONArray(sessionItemsJson)
        val jobj = JSONObject()
        jobj.put("PlaylistName", activity.playListName)
        jobj.put("PlaylistId", activity.playlistId)
        jobj.put("ColorCode", activity.colorCode)
        jobj.put("PlaylistOwnerId", activity.playlistOwnerId)
        jobj.put("PlaylistImage", activity.backgroundImage ?: "")
        jobj.put("SongDetails", jArray)
        jArry.put(jobj)
        jArry.toString()
        val strObj = jArry.toString()
        prefs.offlinePlaylistDetails = strObj
        prefs.offlinePlaylistDetails
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
        // Any exception here, such as a missing key in a song's JSON, ends the loop at that song
        // and skips the downloadedPlayListDetails write below.
        try {
            val listSize = sessionItemArray.size
            for (i in 0 until listSize) {
                val response = sessionItemArray[i].second
                // The second value of each pair must be a JSON object holding a MusicDetails
                // array, and only that array's first element is used.
                val vobj = JSONObject(response)
                L.m("res", "vobj $vobj")
                val downloadSongdetals = JSONObject()
                val musicDetails = vobj.getJSONArray("MusicDetails")
                L.print(":// MusicDetails fulldetails $musicDetails")
                if (musicDetails.length() != 0) {
                    downloadSongdetals.put("Name", musicDetails.getJSONObject(0).getString("Name"))
                    downloadSongdetals.put("Url", musicDetails.getJSONObject(0).getString("Url"))
                    L.print(":// musicDetails name " + musicDetails.getJSONObject(0).getString("Name"))
                    L.print(":// musicDetails Url " + musicDetails.getJSONObject(0).getString("Url"))

                    val str = musicDetails.getJSONObject(0).getString("Name")
                    // The last path segment becomes the file name, with trailing empty segments
                    // dropped: "albums/rain/Forest/" gives [albums, rain, Forest] and a FILE_NAME
                    // of "Forest.mp3".
                    val pathList =
                        str.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (musicDetails.getJSONObject(0).getString("Name") == "Silence" ||
                        musicDetails.getJSONObject(0).getString("Name") == "Music Library"
                    ) {
                        // Placeholder entries have nothing to download
                    } else {
                        val downloadSongDetails: MutableMap<String, String> = HashMap()
                        downloadSongDetails["Id"] =
                            musicDetails.getJSONObject(0).getString("MusicId")
                        // Set before the intent is built because SONG_ID is read back from this
                        // field.
                        activity.songId = musicDetails.getJSONObject(0).getString("MusicId")
                        // Price and DurationExceptionFlag are always sent empty, and ShowName is
                        // always "N".
                        downloadSongDetails["Price"] = ""
                        downloadSongDetails["MusicCategory"] =
                            musicDetails.getJSONObject(0).getString("Type")
                        downloadSongDetails["DurationExceptionFlag"] = ""
                        downloadSongDetails["Duration"] =
                            musicDetails.getJSONObject(0).getString("Duration")
                        downloadSongDetails["Image"] =
                            musicDetails.getJSONObject(0).getString("Image")
                        downloadSongDetails["LoopFlag"] =
                            musicDetails.getJSONObject(0).getString("LoopFlag")
                        downloadSongDetails["Name"] = musicDetails.getJSONObject(0).getString("Name")
                        downloadSongDetails["AndroidUrl"] =
                            musicDetails.getJSONObject(0).getString("Url")
                        downloadSongDetails["Author"] =
                            musicDetails.getJSONObject(0).getString("Author")
                        downloadSongDetails["ShowName"] = "N"

                        activity.startService(Intent(activity,  MultipleFileDownloadIntentService::class.java)
                            .putExtra("DOWNLOAD_PATH",mydir.absolutePath)
                            .putExtra("PLAYLIST_ID",  activity.playlistId)
                            .putExtra("SONG_ID",activity.songId)
                            .putExtra("FILE_NAME",pathList[pathList.size - 1]+".mp3")
                            .putExtra("FILE_URL", musicDetails.getJSONObject(0).getString("Url"))
                            .putExtra("song_details", downloadSongDetails as Serializable))

                    }
                } else {
                    // Songs with an empty MusicDetails array are only logged.
                    L.print(":// musicDetails length " + musicDetails.length())
                }
            }
            // Reached only when the loop finishes without an exception, even if every song was a
            // placeholder.
            prefs.downloadedPlayListDetails =
                activity.playlistId
        }catch (e:Exception) {
            L.m("res","error "+ e.message)
        }
}
