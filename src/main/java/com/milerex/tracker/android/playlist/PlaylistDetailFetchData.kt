/*
 * Fetches one playlist's details off the main thread and turns them into screen state and two
 * matching track lists: the shared PlaylistDetailActivity.songList of display maps, and
 * activity.mItemArray of id/JSON pairs that feeds the DragAdapter. The suspend function clears
 * both lists and shows a progress HUD. It then runs activity.dataregResponse() on the IO
 * dispatcher and parses the first entry of response.Users back on the caller's context. That entry
 * sets the colours, background image, name and description, and decides which action buttons are
 * enabled for owned, editable, copy-only or other users' playlists. Each PresetJson entry, plus a
 * saved ending bell when the server sends no Bell, becomes one row, and an empty result shows the
 * empty-state layer instead.
 */
package com.milerex.tracker.android.playlist

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getEndingBellDisplayName
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.visible
import com.squareup.picasso.Picasso
import h2.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import util.Pair2
import java.util.HashMap

/**
 * Loads the playlist details and updates the screen of [activity].
 */
suspend fun fetchPlaylistDetailsData(activity: PlaylistDetailActivity) {
    // Resets all list state before loading so a repeated call never appends to rows from an
    // earlier load. songList lives on the companion object, so clearing it affects every
    // PlaylistDetailActivity instance.
    activity.binding.includeScrolling.lstDragListView.setDragEnabled(false)
    PlaylistDetailActivity.songList.clear()
    activity.mItemArray.clear()
    activity.musicArray = JSONArray()

    // Show loader
    ProgressHUD.show(activity)

    // Fetch the playlist details on the IO dispatcher
    val response = try {
        // The finally block hides the HUD even when dataregResponse throws. That exception is
        // thrown out of this function, because the try/catch that handles parse errors only starts
        // afterwards.
        withContext(Dispatchers.IO) { activity.dataregResponse() }
    } finally {
        ProgressHUD.hide()
    }
    try {
        ProgressHUD.hide()
        // A null response returns right away with both lists left empty, and the menu-flag step at
        // the end is skipped too.
        if (response == null) return
        // Malformed JSON, or a missing "response" or "success" key, throws JSONException and jumps
        // to the outer catch. Nothing below it is applied in that case.
        val jsonObject = JSONObject(response)
        val jsonResponse = jsonObject.getJSONObject("response")
        DebugLog.print(":// PlaylistDetailActivity dataregResponse $response")
        // Any value other than "Y" skips all playlist parsing and goes straight to the
        // saveItemArray and menu-flag step at the end.
        if (jsonResponse.getString("success") == "Y") {
            val jsonArrayUsers = jsonResponse.getJSONArray("Users")
            // An empty Users array returns early, skipping the saveItemArray and menu-flag step as
            // well. Every read below uses element 0 only.
            if (jsonArrayUsers.length() == 0) return
            try {
                // Each of the four purchase ids falls back to "" when its key is absent, so later
                // code always sees a non-null string.
                activity.offeringId = if (jsonArrayUsers.getJSONObject(0).has("OfferingId")) {
                    jsonArrayUsers.getJSONObject(0).getString("OfferingId")
                } else ""
                activity.entitlementId = if (jsonArrayUsers.getJSONObject(0).has("EntitlementId")) {
                    jsonArrayUsers.getJSONObject(0).getString("EntitlementId")
                } else ""
                activity.downloadOfferingId = if (jsonArrayUsers.getJSONObject(0).has("DownloadOfferingId")) {
                    jsonArrayUsers.getJSONObject(0).getString("DownloadOfferingId")
                } else ""
                activity.downloadEntitlementId = if (jsonArrayUsers.getJSONObject(0).has("DownloadEntitlementId")) {
                    jsonArrayUsers.getJSONObject(0).getString("DownloadEntitlementId")
                } else ""

                // When imageLoaded is false, the colour and background image come from the server
                // and are stored on the activity. Otherwise the stored activity.colorCode is
                // reused and the background image is not reloaded. Failures in either path are
                // caught at the inner catch, so the fields parsed after it still get set.
                if (!activity.imageLoaded) {
                    // ColorCode is sent without a leading hash. For example "FF8800" becomes
                    // "#FF8800", while a missing value gives "#" and falls back to the default
                    // colour.
                    val colorCode = jsonArrayUsers.getJSONObject(0).optString("ColorCode", "")
                    activity.binding.txtAddMusic.setTextColor(
                        safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                    )
                    activity.binding.txtStartSession.setTextColor(Color.parseColor("#FFFFFF"))
                    // The gradient runs top to bottom from the playlist colour to white.
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            safeParseColor("#$colorCode", Color.parseColor("#46288A")),
                            Color.parseColor("#FFFFFF")
                        )
                    )
                    val colorCode_bg = activity.colorCode
                    val startDrawable = activity.binding.imgStartSession.background
                    a_2.r(startDrawable)

                    // A missing or malformed "ColorCode" falls back to the default colour here,
                    // as on the other paths.
                    if (prefs.selectedTheme == "DARK") {
                        activity.binding.includeScrolling.nestedScrollPlaylist.setBackgroundColor(
                            safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                        )
                    }

                    activity.binding.appBar.e(AppBarOffsetListener(activity, jsonArrayUsers))

                    // get() throws if BackgroundImage is absent. The inner catch then skips the
                    // storing of backgroundImage and colorCode further down, even though the
                    // listener on the line above is already attached.
                    val backgroundImage =
                        jsonArrayUsers.getJSONObject(0).get("BackgroundImage").toString()
                    // An empty URL is skipped because Picasso rejects an empty path. fit() waits
                    // for the ImageView's measured size and resizes to it, and centerInside()
                    // keeps the whole image visible inside those bounds.
                    if (backgroundImage.isNotEmpty()) {
                        val picasso = Picasso.get()
                            .load(backgroundImage)
                            .fit()
                            .centerInside()
                        picasso.into(activity.binding.imgTopBackground)
                    }
                    activity.backgroundImage =
                        jsonArrayUsers.getJSONObject(0).get("BackgroundImage").toString()
                    // Saving ColorCode here is what lets the else branch restyle later loads
                    // without re-reading it from the response.
                    activity.colorCode =
                        jsonArrayUsers.getJSONObject(0).optString("ColorCode", "")
                } else {
                    // Both the text colour and the dark-theme background use the previously stored
                    // colour, so the result matches the first load as long as colorCode was saved
                    // then.
                    val colorCode = activity.colorCode
                    if (prefs.selectedTheme == "DARK") {
                        activity.binding.includeScrolling.nestedScrollPlaylist.setBackgroundColor(
                            safeParseColor("#${activity.colorCode}", Color.parseColor("#46288A"))
                        )
                    }
                    activity.binding.txtAddMusic.setTextColor(
                        safeParseColor("#${activity.colorCode}", Color.parseColor("#46288A"))
                    )
                    activity.binding.txtStartSession.setTextColor(Color.parseColor("#FFFFFF"))
                    val startDrawable = activity.binding.imgStartSession.background
                    a_2.r(startDrawable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Playlist Description
            if (jsonArrayUsers.getJSONObject(0).get("Description").toString().isEmpty()) {
                gone(activity.binding.includeScrolling.txtPlaylistDes)
            } else {
                activity.binding.includeScrolling.txtPlaylistDes.text =
                    jsonArrayUsers.getJSONObject(0).get("Description").toString()
            }

            // Copy playlist flag
            activity.copyPlaylistFlag =
                jsonArrayUsers.getJSONObject(0).getString("CopyPlaylistFlag")
            // DurationTxt is the preformatted text shown in txtDurationCount. totalDuration is
            // overwritten further down with TotalDuration, but the label keeps this text.
            activity.totalDuration =
                jsonArrayUsers.getJSONObject(0).getString("DurationTxt")
            activity.playlistOwnerId =
                jsonArrayUsers.getJSONObject(0).getString("PlaylistOwnerId")
            activity.editDisableFlag =
                jsonArrayUsers.getJSONObject(0).getString("EditDisableFlag")
            // MenuHideFlag is optional. When it is absent, menuHideFlag keeps its previous value,
            // and that value drives the final visibility of layMore.
            if (jsonArrayUsers.getJSONObject(0).has("MenuHideFlag")) {
                activity.menuHideFlag =
                    jsonArrayUsers.getJSONObject(0).getString("MenuHideFlag")
            }
            activity.binding.txtDurationCount.text = activity.totalDuration
            // The same Name value fills playListName, the title text, the edit field and name.
            activity.playListName =
                jsonArrayUsers.getJSONObject(0).getString("Name")
            activity.shareTxt =
                jsonArrayUsers.getJSONObject(0).getString("ShareTxt")
            activity.binding.txtPlaylistName.text =
                jsonArrayUsers.getJSONObject(0).getString("Name")
            activity.binding.edtPlaylistName.setText(
                jsonArrayUsers.getJSONObject(0).getString("Name")
            )
            activity.shortcutAddedFlag =
                jsonArrayUsers.getJSONObject(0).getString("ShortcutAddedFlag")
            // The shortcut label starts as "add"; the owner branch switches it to "remove" when
            // ShortcutAddedFlag is "Y".
            activity.binding.txtShortcut.text =
                RemoteStringHelper.getString(activity, "add_shortcut", R.string.add_shortcut)
            activity.name =
                jsonArrayUsers.getJSONObject(0).getString("Name")

            // This is copy-only mode: there is no owner id, the edit flag is "D" (any case) and
            // copying is allowed. The playlist action reads "add to playlist", and the shortcut,
            // download and more controls are dimmed, with more also hidden.
            if (activity.playlistOwnerId.isEmpty() &&
                activity.editDisableFlag.equals("D", true) &&
                activity.copyPlaylistFlag == "Y"
            ) {
                val editDisableFlagBg = activity.editDisableFlag
                gone(activity.binding.txtPlaylistName)
                activity.binding.tvPlaylist.text =
                    RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                activity.binding.txtAddMusic.text =
                    RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                // Throughout this function a disabled control pairs isClickable false with alpha
                // 0.5, and an enabled one pairs true with 1.0. Both must be changed together to
                // keep them consistent.
                activity.binding.layAddshortcut.isClickable = false
                activity.binding.layAddshortcut.alpha = 0.5f

                if (activity.playlistOwnerId.isEmpty()) {
                    activity.binding.layDownload.isClickable = false
                    activity.binding.layDownload.alpha = 0.5f
                }
                activity.binding.layMore.isClickable = false
                activity.binding.layMore.alpha = 0.5f
                visible(activity.binding.txtPlaylistName)
                gone(activity.binding.layMore)
            } else {
                visible(activity.binding.txtPlaylistName)
                visible(activity.binding.txtDurationCount)

                val editDisableFlagBg = activity.editDisableFlag
                // This is the branch for another user's playlist. It applies when the edit flag is
                // not "N" in any case and the server owner id differs from prefs.userToken. For
                // example, with flag "n", owner "abc" and token "xyz", the condition is false and
                // the owner branch below runs.
                if (!activity.editDisableFlag.equals("N", true) &&
                    jsonArrayUsers.getJSONObject(0).getString("PlaylistOwnerId") != prefs.userToken
                ) {
                    // A null loungeOwnerUserId throws here and is caught by the outer catch, so
                    // the list-building steps below never run.
                    if (activity.loungeOwnerUserId!!.isNotEmpty()) {
                        activity.binding.tvPlaylist.text =
                            RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                        activity.binding.txtAddMusic.text =
                            RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                        // With a lounge owner present, the "add to playlist" action stays enabled
                        // and the add-music row replaces the name row.
                        activity.binding.layPlaylist.isClickable = true
                        activity.binding.layPlaylist.alpha = 1.0f
                        activity.binding.layAddshortcut.isClickable = false
                        activity.binding.layAddshortcut.alpha = 0.5f
                        gone(activity.binding.llPlaylistName)
                        visible(activity.binding.llAddMusic)
                    }
                    else {
                        val editDisableFlagBg2 = activity.editDisableFlag
                        gone(activity.binding.llPlaylistName)
                        activity.binding.tvPlaylist.text =
                            RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                        activity.binding.txtAddMusic.text =
                            RemoteStringHelper.getString(activity, "add_to_playlist", R.string.add_to_playlist)
                        // Without a lounge owner, the playlist action is dimmed and the add-music
                        // row is hidden. rlMenuLayer gets a no-op listener, replacing any listener
                        // set earlier on that view.
                        activity.binding.layPlaylist.isClickable = false
                        activity.binding.rlMenuLayer.setOnClickListener(PlaylistDetailFetchClickListener())
                        activity.binding.layPlaylist.alpha = 0.5f

                        gone(activity.binding.llAddMusic)
                        // In this branch the shortcut can only be added, so it is enabled only
                        // while ShortcutAddedFlag is not "Y".
                        if (jsonArrayUsers.getJSONObject(0).getString("ShortcutAddedFlag") == "Y") {
                            activity.binding.layAddshortcut.isClickable = false
                            activity.binding.layAddshortcut.alpha = 0.5f
                        }
                        else {
                            activity.binding.layAddshortcut.isClickable = true
                            activity.binding.layAddshortcut.alpha = 1.0f
                        }
                        activity.binding.layMore.isClickable = false
                        activity.binding.layMore.alpha = 0.5f
                    }
                }
                else {
                    val editDisableFlagBg = activity.editDisableFlag
                    // This is the owner or editable branch; an edit flag of "Y" still blocks
                    // adding a shortcut.
                    if (activity.editDisableFlag.equals("Y", true)) {
                        val editDisableFlagBg3 = activity.editDisableFlag
                        visible(activity.binding.txtPlaylistName)
                        activity.binding.layAddshortcut.isClickable = false
                        activity.binding.layAddshortcut.alpha = 0.5f
                    }

                    activity.binding.tvPlaylist.text =
                        RemoteStringHelper.getString(activity, "add_music", R.string.add_music)

                    // When the shortcut already exists, only the label changes to "remove". The
                    // control keeps whatever clickability it had, so with edit flag "Y" it stays
                    // dimmed from the check above.
                    if (jsonArrayUsers.getJSONObject(0).getString("ShortcutAddedFlag") == "Y") {
                        activity.binding.txtShortcut.text =
                            RemoteStringHelper.getString(activity, "str_remove_from_shortcut", R.string.str_remove_from_shortcut)
                    } else {
                        if (activity.editDisableFlag.equals("Y", true)) {
                            activity.binding.layAddshortcut.isClickable = false
                            activity.binding.layAddshortcut.alpha = 0.5f
                        } else {
                            activity.binding.layAddshortcut.isClickable = true
                            activity.binding.layAddshortcut.alpha = 1.0f
                        }
                    }

                    // Download is enabled only until the playlist has been downloaded.
                    if (!activity.alreadyDownloaded) {
                        activity.binding.layDownload.isClickable = true
                        activity.binding.layDownload.alpha = 1f
                    } else {
                        activity.binding.layDownload.isClickable = false
                        activity.binding.layDownload.alpha = 0.5f
                    }

                    activity.binding.layMore.isClickable = true
                    activity.binding.layMore.alpha = 1.0f
                }
            }

            // From here on totalDuration holds TotalDuration rather than the displayed
            // DurationTxt, or "" when that key is absent.
            activity.totalDuration =
                jsonArrayUsers.getJSONObject(0).optString("TotalDuration", "")
            // PresetJson is required. A missing array throws into the outer catch, leaving both
            // lists empty and the menu-flag step skipped.
            val jArrayMusicData =
                jsonArrayUsers.getJSONObject(0).getJSONArray("PresetJson")
            DebugLog.log("res", "array${jArrayMusicData.length()}")

            val elements: HashMap<String, String> = HashMap()

            // The loop index i becomes each row's Pair2 id, so Silence entries skipped for a new
            // playlist leave gaps. For example, [Music, Silence, Bell] gives ids 0 and 2 when
            // isNewPlaylist is true.
            for (i in 0 until jArrayMusicData.length()) {
                // New playlists skip Silence entries
                if (activity.isNewPlaylist && jArrayMusicData.getJSONObject(i).optString("Type", "") == "Silence") {
                    continue
                }
                val elements: HashMap<String, String> = HashMap()
                DebugLog.log("res","array = ${jArrayMusicData.getJSONObject(i)}")
                // The two flags are written into the response's own JSONObject before it is
                // serialised. The mItemArray JSON therefore carries them, but the songList maps do
                // not.
                jArrayMusicData.getJSONObject(i).put("DragFlag","N")
                jArrayMusicData.getJSONObject(i).put("DeleteFlag","N")
                DebugLog.log("res","mItemArray${jArrayMusicData.getJSONObject(i)}")
                // mItemArray and songList are appended in the same order, so position n in one
                // matches position n in the other.
                activity.mItemArray.add(Pair2(i.toLong(), jArrayMusicData.getJSONObject(i).toString()))
                // Server rows store their kind under "MusicCategory", while the ending-bell row
                // added below uses "Type".
                elements["MusicCategory"] =
                    jArrayMusicData.getJSONObject(i).optString("Type", "")
                elements["Duration"] =
                    jArrayMusicData.getJSONObject(i).optString("Duration", "")

                if (jArrayMusicData.getJSONObject(i).optString("Type", "") == "Silence") {
                    DebugLog.log("res", "for silence ")
                    elements["Url"] = ""
                    elements["Image"] = "https://images.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                    elements["Name"] = "Silence"
                    elements["Id"] = ""
                } else if (jArrayMusicData.getJSONObject(i).optString("Type", "") == "Bell") {
                    // A bell entry uses its bell value as the name
                    elements["Name"] = jArrayMusicData.getJSONObject(i).optString("value", "")
                    elements["Url"] = ""
                    elements["Image"] = ""
                    elements["Id"] = ""
                } else if (jArrayMusicData.getJSONObject(i)
                        .optString("Type", "") == "Music Library"
                ) {
                    elements["Name"] = jArrayMusicData.getJSONObject(i).optString("Name", "")
                    elements["value"] = jArrayMusicData.getJSONObject(i).optString("value", "")
                    elements["Url"] = ""
                    elements["Image"] = ""
                    elements["Id"] = ""
                } else {
                    // Every other type must have a non-empty MusicDetails array, and only its
                    // first element is read. A missing array throws into the outer catch with both
                    // lists only partly filled.
                    val jArrayMusicDetails: JSONArray =
                        jArrayMusicData.getJSONObject(i).getJSONArray("MusicDetails")

                    elements["Url"] =
                        jArrayMusicDetails.getJSONObject(0).optString("Url", "")
                    elements["Image"] =
                        jArrayMusicDetails.getJSONObject(0).optString("Image", "")
                    elements["Name"] =
                        jArrayMusicDetails.getJSONObject(0).optString("Name", "")
                    elements["Id"] =
                        jArrayMusicDetails.getJSONObject(0).optString("MusicId", "")
                    elements["Author"] =
                        jArrayMusicDetails.getJSONObject(0).optString("Author", "")
                }

                PlaylistDetailActivity.songList.add(elements)
                val favArraySize = PlaylistDetailActivity.songList.size
            }

            // Add an Ending Bell entry to the UI if user selected one for this playlist
            // The saved ending bell is only used when the server list has no Bell entry
            val hasServerBell = (0 until jArrayMusicData.length()).any { i ->
                jArrayMusicData.getJSONObject(i).optString("Type", "") == "Bell"
            }

            // When the server already has a bell, endingBell is "" and the isNullOrEmpty check
            // below skips the extra row.
            val endingBell = if (hasServerBell) "" else prefs.getPlaylistEndingBell(activity.playlistId)
            DebugLog.log("res", "DEBUG: per-playlist EndingBell for '${activity.playlistId}': '${endingBell}' (serverHasBell=$hasServerBell)")

            if (!endingBell.isNullOrEmpty()) {
                DebugLog.log("res", "DEBUG: Adding ending bell to songList and mItemArray")
                val bellElements: HashMap<String, String> = HashMap()
                // This row mirrors a server entry's fields, and it sets DragFlag and DeleteFlag
                // itself because it never passes through the loop above.
                bellElements["Type"] = "Bell"
                bellElements["value"] = endingBell
                bellElements["Duration"] = ""
                bellElements["DurationTxt"] = ""
                bellElements["Image"] = ""
                bellElements["Name"] = getEndingBellDisplayName(activity, endingBell)
                bellElements["Url"] = ""
                bellElements["Id"] = ""
                bellElements["DragFlag"] = "N"
                bellElements["DeleteFlag"] = "N"
                PlaylistDetailActivity.songList.add(bellElements)

                // Also add the bell to mItemArray
                activity.mItemArray.add(Pair2(jArrayMusicData.length().toLong(), JSONObject(bellElements).toString()))
                val favArraySize = PlaylistDetailActivity.songList.size
                DebugLog.log("res", "DEBUG: Added ending bell. New songList size: $favArraySize, mItemArray size: ${activity.mItemArray.size}")
            } else {
                DebugLog.log("res", "DEBUG: No ending bell selected in preferences")
            }

            DebugLog.log("res", "PlaylistDetailActivityActiity ${activity.mItemArray.size}")
            // The count includes the ending bell, so a playlist with no server entries but a saved
            // bell still shows the list with one row and sets newSongFlag to "N".
            if (activity.mItemArray.size != 0) {
                activity.newSongFlag = "N"
                gone(activity.binding.rlAddMusicLayer)
                visible(activity.binding.rlMenuLayer)
                gone(activity.binding.includeScrolling.llPlaylistEmptyLayer)
                visible(activity.binding.includeScrolling.lstDragListView)
                visible(activity.binding.imgStartSession)
                DebugLog.log("res", "PlaylistDetailActivityActiity mitemarray${activity.mItemArray.size}")
                // itemList is set on the current adapter before it is replaced. tempItemArray is a
                // separate list holding the same items as loaded.
                activity.listAdapter.itemList = (activity.mItemArray)

                activity.tempItemArray.clear()
                activity.tempItemArray.addAll(activity.mItemArray)


                // The new DragAdapter is built over mItemArray itself, not over the tempItemArray
                // copy.
                activity.listAdapter = DragAdapter(
                    activity.mItemArray,
                    R.layout.ad_list_item,
                    R.id.item_layout,
                    false,
                    activity
                )

                activity.binding.includeScrolling.lstDragListView.setAdapter(activity.listAdapter, true)

                activity.binding.includeScrolling.lstDragListView.setCanDragHorizontally(false)
                activity.binding.includeScrolling.lstDragListView.setLayoutManager(
                    LinearLayoutManager(
                        activity
                    )
                )
                // Dragging stays off after loading, matching the reset at the start. Nested
                // scrolling is turned off so the list moves with the enclosing scroll view.
                activity.binding.includeScrolling.lstDragListView.setDragEnabled(false)
                activity.binding.includeScrolling.lstDragListView.setNestedScrollingEnabled(false)
                DebugLog.print(":// mItemArray ${activity.mItemArray}")
                DebugLog.print(":// PlaylistDetailActivityActiity adapter called")
            } else {
                DebugLog.print(":// no songfor playlist ")
                gone(activity.binding.rlAddMusicLayer)
                gone(activity.binding.rlMenuLayer)
                visible(activity.binding.includeScrolling.llPlaylistEmptyLayer)
                // The empty-state description has a separate text for users whose local currency
                // is USD (compared in any case).
                if (prefs.localCurrencyType.equals("USD", true)) {
                    activity.binding.includeScrolling.txtDescription.text =
                        RemoteStringHelper.getString(activity, "str_playlist_des_us", R.string.str_playlist_des_us)
                } else {
                    activity.binding.includeScrolling.txtDescription.text =
                        RemoteStringHelper.getString(activity, "str_playlist_des", R.string.str_playlist_des)
                }
                gone(activity.binding.includeScrolling.lstDragListView)
                gone(activity.binding.imgStartSession)

                // newSongFlag "Y" marks the playlist as having no tracks, the opposite of the "N"
                // set when rows exist.
                activity.newSongFlag = "Y"
            }
            // needRefresh is cleared only when a successful response is parsed all the way to this
            // point. An exception or early return leaves it unchanged.
            PlaylistDetailActivity.needRefresh = false
        }
        activity.saveItemArray = null
        // saveItemArray takes whatever list the current adapter holds. After an empty or
        // unsuccessful load, that is still the adapter from before this call.
        activity.saveItemArray = (activity.listAdapter.itemList)
        // layPlaylist is hidden in both branches, so the permission branches above only affect its
        // clickability and alpha. menuHideFlag "Y" also hides layMore, overriding the earlier
        // settings.
        if (activity.menuHideFlag == "Y") {
            gone(activity.binding.layPlaylist)
            gone(activity.binding.layMore)
        } else {
            gone(activity.binding.layPlaylist)
            visible(activity.binding.layMore)
        }
    } catch (e: Exception) {
        // Any parse or view error ends the update at the point it was thrown. Fields set before
        // that point keep their new values.
        e.printStackTrace()
        DebugLog.log("res", "Error ${e.message}")
    }
}

/**
 * Click listener for the menu layer; it does nothing.
 */
private class PlaylistDetailFetchClickListener : View.OnClickListener {
    /**
     * It is attached to rlMenuLayer only in the branch for another user's playlist without a
     * lounge owner.
     */
    override fun onClick(v: View?) {
    }
}
