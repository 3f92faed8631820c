/*
 * Loads one playlist's details from the server and applies them to a PlaylistDetailActivity:
 * header colors and background image, name and description, which action buttons are enabled or
 * dimmed, and the track list. fetchDetails clears the activity's lists and the shared companion
 * songList, shows a progress HUD, runs the request on Dispatchers.IO, then parses the JSON back on
 * the calling dispatcher and writes both the activity's fields and its view binding. All playlist
 * data comes from the first entry of response.Users. Its PresetJson entries become matching rows
 * in songList (display maps) and mItemArray (id plus JSON string for the drag list), and a
 * per-playlist ending bell from prefs is appended last unless the server already sent a Bell. The
 * activity's binding, listAdapter, playlistId and flags such as imageLoaded, alreadyDownloaded and
 * loungeOwnerUserId must be set before the call.
 */
package com.milerex.tracker.android.playlist

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.appbar.AppBarLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.playlist.PlaylistDetailActivity.Companion.isNeedRefresh
import com.milerex.tracker.android.playlist.PlaylistDetailActivity.Companion.songList
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.getEndingBellDisplayName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own. Every result is written into the passed activity's public fields and
 * binding, or into the companion-level songList and isNeedRefresh that PlaylistDetailActivity
 * shares across instances.
 */
internal class PlaylistDetailFetchTask(private val detailActivity: PlaylistDetailActivity) {

    /**
     * Must be called from a coroutine whose dispatcher may touch views, because everything after
     * the IO switch updates the binding directly. Calling it again repeats the whole reset and
     * rebuild, because the lists are cleared first.
     */
    suspend fun fetchDetails() {
        // Dragging is turned off while the list is being rebuilt. It is turned off again after the
        // new adapter is attached, so rows stay fixed in both the loading and the loaded state.
        detailActivity.binding.includeScrolling.lstDragListView.setDragEnabled(false)
        // songList is a companion member shared by every PlaylistDetailActivity. It is cleared
        // before each fetch so that a refresh does not append a second copy of the tracks.
        songList.clear()
        detailActivity.mItemArray.clear()
        // The activity's musicArray is reset to an empty array and is not refilled here. The loop
        // below reads a local array that happens to have the same name.
        detailActivity.musicArray = JSONArray()
            // The HUD is shown before the request starts and hidden as the first step after it
            // returns, so it covers exactly the network wait.
            ProgressHUD.show(detailActivity)
        // withContext suspends this coroutine until the request finishes on an IO thread.
        // Execution then resumes on the caller's dispatcher, which is why the view updates that
        // follow need no explicit thread switch.
        val dataregResponse = withContext(Dispatchers.IO) {
            // Fetches the playlist details off the main thread
            fetchPlayListDetailsResponse(detailActivity)
        }

        // Wraps all parsing and view updates. Any exception not caught by the inner try, such as a
        // missing required key, stops the rest of the method and is only logged at the bottom,
        // which can leave the screen partly updated.
        try {
                // Hiding happens inside the try before any parsing, so a response that later fails
                // to parse still clears the HUD.
                ProgressHUD.hide()
                // A null response skips everything below, including the menu visibility and
                // saveItemArray steps. The lists cleared above stay empty in that case.
                if (dataregResponse != null) {
                    // getJSONObject throws if the body has no "response" object; that exception is
                    // handled by the outer catch.
                    val jsonObject =
                        JSONObject(dataregResponse).getJSONObject("response")

                    L.print(":// PlaylistDetailActivity dataregResponse $dataregResponse")
                    // Only an exact "Y" counts as success. On any other value the header and list
                    // are not rebuilt, but the steps after this block still run.
                    if (jsonObject.getString("success") == "Y") {
                        val array = jsonObject.getJSONArray("Users")
                        // An empty Users array returns straight away. Everything after this point
                        // is skipped: the ending bell, isNeedRefresh = false, saveItemArray and
                        // the menu flags. The HUD has already been hidden.
                        if (array.length() == 0) {
                            return
                        }
                            // This inner try covers only theming and the header image. A failure
                            // in it, such as an unparseable ColorCode in dark theme, is printed
                            // and then parsing continues with the description and flags.
                            try {
                                // Each of these four ids becomes the empty string when its key is
                                // absent, so later code can test for emptiness instead of null.
                                detailActivity.offeringId =
                                    if (array.getJSONObject(0).has("OfferingId")) array.getJSONObject(0)
                                        .getString("OfferingId") else ""
                                detailActivity.entitlementId =
                                    if (array.getJSONObject(0).has("EntitlementId")) array.getJSONObject(
                                        0
                                    )
                                        .getString("EntitlementId") else ""

                                detailActivity.downloadOfferingId =
                                    if (array.getJSONObject(0).has("DownloadOfferingId")) array.getJSONObject(
                                        0
                                    )
                                        .getString("DownloadOfferingId") else ""
                                detailActivity.downloadEntitlementId =
                                    if (array.getJSONObject(0).has("DownloadEntitlementId")) array.getJSONObject(
                                        0
                                    )
                                        .getString("DownloadEntitlementId") else ""
                                // imageLoaded chooses where the colors come from. When it is
                                // false, colors are read from the response and stored in colorCode
                                // and backgroundImage at the end of this branch. When it is true,
                                // the stored colorCode is reused and no new image request or
                                // offset listener is added. The flag is not changed here.
                                if (!detailActivity.imageLoaded) {
                                    // ColorCode is stored without a leading '#', so one is added
                                    // before parsing. safeParseColor is given a fixed fallback
                                    // color for codes it cannot parse.
                                    var textColor = array.getJSONObject(0)
                                        .optString("ColorCode", "")
                                    detailActivity.binding.txtAddMusic.setTextColor(
                                        "#$textColor".safeParseColor(
                                            Color.parseColor("#46288A")
                                        )
                                    )
                                    // The start-session label is always set to white, whatever
                                    // ColorCode holds.
                                    detailActivity.binding.txtStartSession.setTextColor(Color.parseColor("#FFFFFF"))

                                    var dy: GradientDrawable = GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        intArrayOf(
                                            "#$textColor".safeParseColor(
                                                Color.parseColor("#46288A")
                                            ), Color.parseColor("#FFFFFF")
                                        )
                                    )

                                    detailActivity.colorCode
                                    DrawableCompat.wrap(detailActivity.binding.imgStartSession.background)
                                    // Only the dark theme tints the scroll area. Color.parseColor
                                    // here throws on a missing or malformed ColorCode. The inner
                                    // catch then skips the offset listener, the image load and the
                                    // storing of colorCode and backgroundImage for this call.
                                    if (prefs.selectedTheme == "DARK") {
                                        detailActivity.binding.includeScrolling.nestedScrollPlaylist.setBackgroundColor(
                                            Color.parseColor(
                                                "#${
                                                    array.getJSONObject(0).get("ColorCode")
                                                }"
                                            )
                                        )
                                    }



                                    // The listener moves the playlist name between two anchors as
                                    // the app bar collapses. It stays registered for as long as
                                    // the app bar lives, and a new one is added on each fetch that
                                    // runs with imageLoaded false.
                                    detailActivity.binding.appBar.addOnOffsetChangedListener(object :
                                        AppBarLayout.OnOffsetChangedListener {
                                        override fun onOffsetChanged(v: AppBarLayout?, verticalOffset: Int) {
                                            // finalHeight 0 means the name has not been measured
                                            // yet. Each offset callback that arrives before
                                            // measurement registers its own global layout
                                            // listener, and each of those removes itself after its
                                            // first layout pass.
                                            if (detailActivity.finalHeight == 0) {
                                                detailActivity.binding.txtPlaylistName.viewTreeObserver.addOnGlobalLayoutListener(
                                                    object :
                                                        android.view.ViewTreeObserver.OnGlobalLayoutListener {
                                                        override fun onGlobalLayout() {
                                                            val temp =
                                                                detailActivity.binding.txtPlaylistName.height
                                                            // Records the measured name height in the activity.
                                                            // Later offset callbacks then take the else branch
                                                            // and stop adding layout listeners.
                                                            detailActivity.finalHeight = temp
                                                            // Removing a listener from a ViewTreeObserver that
                                                            // is no longer alive throws IllegalStateException,
                                                            // so the check comes first.
                                                            if (detailActivity.binding.txtPlaylistName.viewTreeObserver.isAlive) {
                                                                detailActivity.binding.txtPlaylistName.viewTreeObserver.removeOnGlobalLayoutListener(
                                                                    this
                                                                )
                                                            }
                                                        }
                                                    })
                                            } else {
                                                // A name with zero height is anchored below
                                                // imgStartSession. A name with visible height is
                                                // anchored below R.id.guideLine. Assigning
                                                // layoutParams back is what makes the view request a
                                                // new layout with the changed constraint.
                                                if (detailActivity.binding.txtPlaylistName.height == 0) {
                                                    // The cast fails if the name's parent is not a
                                                    // ConstraintLayout. In this branch that failure is
                                                    // silently ignored, while the cast in the other
                                                    // branch is left to the inner catch.
                                                    try {
                                                        val params =
                                                            detailActivity.binding.txtPlaylistName.layoutParams as ConstraintLayout.LayoutParams
                                                        params.topToBottom =
                                                            detailActivity.binding.imgStartSession.id
                                                        detailActivity.binding.txtPlaylistName.layoutParams =
                                                            params
                                                    } catch (e: Exception) {
                                                    }
                                                } else {
                                                    val params =
                                                        detailActivity.binding.txtPlaylistName.layoutParams as ConstraintLayout.LayoutParams
                                                    params.topToBottom =
                                                        R.id.guideLine
                                                    detailActivity.binding.txtPlaylistName.layoutParams =
                                                        params
                                                }
                                            }
                                        }
                                    })
                                    // get() throws when BackgroundImage is missing, which ends the
                                    // inner try before colorCode is saved. An empty string skips
                                    // the image load but is still stored as backgroundImage.
                                    val imgNAD =
                                        array.getJSONObject(0).get("BackgroundImage").toString()

                                    if (imgNAD.isNotEmpty()) {
                                        val img = detailActivity.binding.imgTopBackground
                                        // Coil's enqueue is asynchronous. The image is loaded and
                                        // set into imgTopBackground after this method has moved
                                        // on, and the request is tied to the view as its target.
                                        val imageLoader = Coil.imageLoader(img.context)
                                        val request = ImageRequest.Builder(img.context)
                                            .data(imgNAD)
                                            .target(img)
                                            .build()
                                        imageLoader.enqueue(request)

                                    }

                                    // These two values are what the imageLoaded branch reuses on
                                    // later fetches, so they are saved only after the header has
                                    // been styled from the response.
                                    detailActivity.backgroundImage =
                                        array.getJSONObject(0).get("BackgroundImage").toString()
                                    detailActivity.colorCode = array.getJSONObject(0)
                                        .optString("ColorCode", "")
                                } else {

                                    detailActivity.colorCode
                                    // Unlike the first-load path, the stored code is parsed with
                                    // safeParseColor here, so a bad or empty colorCode falls back
                                    // to the default instead of throwing.
                                    if (prefs.selectedTheme == "DARK") {
                                        detailActivity.binding.includeScrolling.nestedScrollPlaylist.setBackgroundColor(
                                            "#${
                                                detailActivity.colorCode
                                            }".safeParseColor(Color.parseColor("#46288A"))
                                        )
                                    }

                                    detailActivity.binding.txtAddMusic.setTextColor(
                                        "#${detailActivity.colorCode}".safeParseColor(
                                            Color.parseColor("#46288A")
                                        )
                                    )
                                    detailActivity.binding.txtStartSession.setTextColor(Color.parseColor("#FFFFFF"))
                                    var dy = DrawableCompat.wrap(detailActivity.binding.imgStartSession.background)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // get() throws when Description is missing, and this sits outside the
                            // inner try, so the outer catch ends the whole method. An empty
                            // description hides the text view.
                            if (array.getJSONObject(0)
                                    .get("Description").toString().length == 0
                            ) {
                                detailActivity.binding.includeScrolling.txtPlaylistDes.gone()
                            } else {
                                detailActivity.binding.includeScrolling.txtPlaylistDes.text =
                                    array.getJSONObject(0).get("Description").toString()
                            }
                            // These getString calls require their keys; a missing one aborts the
                            // rest of the method through the outer catch. totalDuration holds
                            // DurationTxt only long enough to be shown in txtDurationCount, then
                            // it is overwritten with TotalDuration further down.
                            detailActivity.copyPlaylistFlag =
                                array.getJSONObject(0).getString("CopyPlaylistFlag")
                            detailActivity.totalDuration =
                                array.getJSONObject(0).getString("DurationTxt")
                            detailActivity.playlistOwnerId =
                                array.getJSONObject(0).getString("PlaylistOwnerId")
                            detailActivity.editDisableFlag =
                                array.getJSONObject(0).getString("EditDisableFlag")
                            // MenuHideFlag is optional. When the key is absent, menuHideFlag keeps
                            // whatever value the activity already had, and that value decides the
                            // menu visibility at the end.
                            if (array.getJSONObject(0).has("MenuHideFlag")) {
                                detailActivity.menuHideFlag =
                                    array.getJSONObject(0).getString("MenuHideFlag")
                            }
                            detailActivity.binding.txtDurationCount.text =
                                detailActivity.totalDuration
                            // The name is written to the display label, the edit field and two
                            // activity fields, so the rename UI starts from the current server
                            // name.
                            detailActivity.playListName =
                                array.getJSONObject(0).getString("Name")
                            detailActivity.shareTxt = array.getJSONObject(0).getString("ShareTxt")
                            detailActivity.binding.txtPlaylistName.text =
                                array.getJSONObject(0).getString("Name")
                            detailActivity.binding.edtPlaylistName.setText(
                                array.getJSONObject(0).getString("Name")
                            )
                            detailActivity.shortcutAddedFlag =
                                array.getJSONObject(0).getString("ShortcutAddedFlag")
                            // The shortcut label is reset to "add shortcut" on every fetch. Only
                            // the owner branch below switches it to "remove from shortcut", and
                            // only when ShortcutAddedFlag is "Y".
                            detailActivity.binding.txtShortcut.setText(
                                RemoteStringHelper.getString(detailActivity,"add_shortcut",R.string.add_shortcut)
                            )
                            detailActivity.Name = array.getJSONObject(0).getString("Name")
                            // First of three access cases. It applies when there is no owner id,
                            // EditDisableFlag is "D" in any case and CopyPlaylistFlag is "Y". For
                            // example, owner "", flag "d" and copy "Y" select this branch, which
                            // shows "add to playlist" and dims shortcut, download and more.
                            if (detailActivity.playlistOwnerId
                                    .isEmpty() && detailActivity.editDisableFlag.equals(
                                    "D",
                                    ignoreCase = true
                                ) && detailActivity.copyPlaylistFlag == "Y"
                            ) {

                                detailActivity.editDisableFlag
                                // The name is hidden here and shown again a few lines later, so
                                // the net effect in this branch is a visible name.
                                detailActivity.binding.txtPlaylistName.gone()
                                detailActivity.binding.tvPlaylist.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                detailActivity.binding.txtAddMusic.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                detailActivity.binding.layAddshortcut.isClickable = false
                                detailActivity.binding.layAddshortcut.alpha = 0.5f

                                // The outer condition already requires an empty owner id, so in
                                // this branch the download button is always dimmed.
                                if (detailActivity.playlistOwnerId.isEmpty()) {
                                    detailActivity.binding.layDownload.isClickable = false
                                    detailActivity.binding.layDownload.alpha = 0.5f
                                }

                                // The more button is dimmed and then hidden, so only gone() has a
                                // visible effect, until the menuHideFlag step at the end sets its
                                // visibility again.
                                detailActivity.binding.layMore.isClickable = false
                                detailActivity.binding.layMore.alpha = 0.5f
                                detailActivity.binding.txtPlaylistName.visible()
                                detailActivity.binding.layMore.gone()
                            } else {
                                detailActivity.binding.txtPlaylistName.visible()
                                detailActivity.binding.txtDurationCount.visible()
                                detailActivity.editDisableFlag
                                // Second case: editing is not explicitly "N" and PlaylistOwnerId
                                // differs from the stored userToken, meaning the current user is
                                // not the owner. Everyone else, including owners, falls to the
                                // final else branch.
                                if (!detailActivity.editDisableFlag.equals(
                                        "N",
                                        ignoreCase = true
                                    ) &&
                                    !array.getJSONObject(0)
                                        .getString("PlaylistOwnerId")
                                        .equals(prefs.userToken)
                                ) {
                                    // loungeOwnerUserId is force-unwrapped, so a null value throws
                                    // and the outer catch ends the method. A non-empty id enables
                                    // the playlist button and the add-music row but dims the
                                    // shortcut button.
                                    if (!detailActivity.loungeOwnerUserId!!.isEmpty()) {
                                        detailActivity.binding.tvPlaylist.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                        detailActivity.binding.txtAddMusic.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                        detailActivity.binding.layPlaylist.isClickable = true
                                        detailActivity.binding.layPlaylist.alpha = 1f
                                        detailActivity.binding.layAddshortcut.isClickable = false
                                        detailActivity.binding.layAddshortcut.alpha = 0.5f
                                        detailActivity.binding.llPlaylistName.gone()
                                        detailActivity.binding.llAddMusic.visible()
                                    } else {

                                        detailActivity.editDisableFlag
                                        detailActivity.binding.llPlaylistName.gone()
                                        detailActivity.binding.tvPlaylist.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                        detailActivity.binding.txtAddMusic.text = RemoteStringHelper.getString(detailActivity,"add_to_playlist",R.string.add_to_playlist)
                                        detailActivity.binding.layPlaylist.isClickable = false
                                        // An empty click listener makes rlMenuLayer clickable, so
                                        // taps on it are consumed and do not reach the views
                                        // underneath.
                                        detailActivity.binding.rlMenuLayer.setOnClickListener {

                                        }
                                        detailActivity.binding.layPlaylist.alpha = 0.5f
                                        detailActivity.binding.llAddMusic.gone()
                                        // For a non-owner without a lounge id, the shortcut button
                                        // is usable only while the playlist has not been added as
                                        // a shortcut yet.
                                        if (array.getJSONObject(0)
                                                .getString("ShortcutAddedFlag") == "Y"
                                        ) {
                                            detailActivity.binding.layAddshortcut.isClickable =
                                                false
                                            detailActivity.binding.layAddshortcut.alpha = 0.5f
                                        } else {
                                            detailActivity.binding.layAddshortcut.isClickable =
                                                true
                                            detailActivity.binding.layAddshortcut.alpha = 1f
                                        }
                                        detailActivity.binding.layMore.isClickable = false
                                        detailActivity.binding.layMore.alpha = 0.5f
                                    }
                                } else {
                                    detailActivity.editDisableFlag
                                    // Owner branch, or editing explicitly "N". When
                                    // EditDisableFlag is "Y", the shortcut button is dimmed, and
                                    // for the RECENT, FAVOURITES and REGULAR playlist ids (any
                                    // case) the add-music row is hidden.
                                    if (detailActivity.editDisableFlag.equals(
                                            "Y", ignoreCase = true
                                        )
                                    ) {

                                        detailActivity.editDisableFlag
                                        detailActivity.binding.txtPlaylistName.visible()
                                        detailActivity.binding.layAddshortcut.isClickable = false
                                        detailActivity.binding.layAddshortcut.alpha = 0.5f
                                        if (detailActivity.playlistId.equals(
                                                "RECENT", ignoreCase = true
                                            ) || detailActivity.playlistId.equals(
                                                "FAVOURITES",
                                                ignoreCase = true
                                            ) || detailActivity.playlistId.equals(
                                                "REGULAR", ignoreCase = true
                                            )
                                        ) {
                                            detailActivity.binding.llAddMusic.gone()
                                        }
                                    }
                                    detailActivity.binding.tvPlaylist.text = RemoteStringHelper.getString(detailActivity,"add_music",R.string.add_music)
                                    // When the shortcut already exists, only the label changes to
                                    // "remove". Clickability and alpha are left as set above, so
                                    // an edit-disabled playlist keeps its dimmed shortcut button.
                                    if (array.getJSONObject(0)
                                            .getString("ShortcutAddedFlag") == "Y"
                                    ) {
                                        detailActivity.binding.txtShortcut.text = RemoteStringHelper.getString(detailActivity,"str_remove_from_shortcut",R.string.str_remove_from_shortcut)
                                    } else {
                                        if (detailActivity.editDisableFlag.equals(
                                                "Y", ignoreCase = true
                                            )
                                        ) {
                                            detailActivity.binding.layAddshortcut.isClickable =
                                                false
                                            detailActivity.binding.layAddshortcut.alpha = 0.5f
                                        } else {
                                            detailActivity.binding.layAddshortcut.isClickable =
                                                true
                                            detailActivity.binding.layAddshortcut.alpha = 1f
                                        }
                                    }

                                    // alreadyDownloaded is set elsewhere on the activity. A
                                    // playlist already downloaded has its download button dimmed
                                    // and made unclickable.
                                    if (!detailActivity.alreadyDownloaded) {
                                        detailActivity.binding.layDownload.isClickable = true
                                        detailActivity.binding.layDownload.alpha = 1f
                                    } else {
                                        detailActivity.binding.layDownload.isClickable = false
                                        detailActivity.binding.layDownload.alpha = 0.5f
                                    }
                                    // In the owner branch the more button is always enabled,
                                    // though the menuHideFlag step at the end can still hide it.
                                    detailActivity.binding.layMore.isClickable = true
                                    detailActivity.binding.layMore.alpha = 1f
                                }
                            }
                            // This replaces the DurationTxt value stored above. The text view
                            // keeps the DurationTxt shown earlier, while totalDuration now holds
                            // TotalDuration, or an empty string if that key is missing.
                            detailActivity.totalDuration = array.getJSONObject(0)
                                .optString("TotalDuration", "")
                            // PresetJson is required; a missing array throws to the outer catch
                            // before any rows are built.
                            val musicArray =
                                array.getJSONObject(0).getJSONArray("PresetJson")
                            L.m("res", "array" + musicArray.length())
                            // A new map is made for every kept entry, so no two songList entries
                            // share one map.
                            var musicDetails = HashMap<String, String>()
                            for (i in 0 until musicArray.length()) {

                                // For a new playlist, Silence entries are skipped entirely. They
                                // still use up their index, so ids can have gaps. For example,
                                // [Music, Silence, Music] yields mItemArray ids 0 and 2 and two
                                // songList entries.
                                if (detailActivity.isNewPlaylist &&
                                    musicArray.getJSONObject(i).optString("Type", "") == "Silence"
                                ) {
                                } else {
                                    musicDetails = HashMap()
                                    L.m(
                                        "res", "array = ${musicArray.getJSONObject(i)}"
                                    )

                                    // The flags are written into the response's own JSON objects
                                    // before they are turned into strings, so every stored row
                                    // string carries DragFlag and DeleteFlag set to "N".
                                    musicArray.getJSONObject(i).put("DragFlag", "N")
                                    musicArray.getJSONObject(i).put("DeleteFlag", "N")
                                    L.m("res", "mItemArray${musicArray.getJSONObject(i)}")
                                    // Each row is a pair of the entry's source index and its JSON
                                    // text. Every kept entry adds exactly one item to mItemArray
                                    // and one to songList, so the two lists stay the same length
                                    // and in the same order.
                                    detailActivity.mItemArray.add(
                                        Pair(
                                            i.toLong(), musicArray.getJSONObject(i).toString()
                                        )
                                    )

                                    musicDetails["MusicCategory"] =
                                        musicArray.getJSONObject(i).optString("Type", "")
                                    musicDetails["Duration"] =
                                        musicArray.getJSONObject(i).optString("Duration", "")
                                    var duration = musicArray.getJSONObject(i).optString("Duration", "")
                                    // The display map is filled according to Type. Silence gets a
                                    // fixed name and image. Bell uses its "value" as the name.
                                    // Music Library copies Name and value. Any other type reads
                                    // the first element of MusicDetails.
                                    if (musicArray.getJSONObject(i)
                                            .optString("Type", "") == "Silence"
                                    ) {
                                        L.m("res", "for silence ")

                                        musicDetails["Url"] = ""
                                        musicDetails["Image"] =
                                            "https://assets.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                                        musicDetails["Name"] = "Silence"
                                        musicDetails["Id"] = ""

                                    } else if (musicArray.getJSONObject(i)
                                            .optString("Type", "") == "Bell"
                                    ) {
                                        musicDetails["Name"] =
                                            musicArray.getJSONObject(i).optString("value", "")
                                        musicDetails["Url"] = ""
                                        musicDetails["Image"] = ""
                                        musicDetails["Id"] = ""
                                    } else if (musicArray.getJSONObject(i).optString("Type", "") == "Music Library") {
                                        musicDetails["Name"] = musicArray.getJSONObject(i).optString("Name", "")
                                        musicDetails["value"] = musicArray.getJSONObject(i).optString("value", "")

                                        musicDetails["Url"] = ""
                                        musicDetails["Image"] = ""
                                        musicDetails["Id"] = ""
                                    } else {
                                        // For the remaining types MusicDetails must exist and have
                                        // at least one element. Otherwise getJSONArray or
                                        // getJSONObject(0) throws, the outer catch ends the
                                        // method, and mItemArray is left partly filled with no
                                        // adapter update.
                                        val music = musicArray.getJSONObject(i)
                                            .getJSONArray("MusicDetails")
                                        musicDetails["Url"] =
                                            music.getJSONObject(0).optString("Url", "")
                                        musicDetails["Image"] =
                                            music.getJSONObject(0).optString("Image", "")
                                        musicDetails["Name"] =
                                            music.getJSONObject(0).optString("Name", "")
                                        musicDetails["Id"] =
                                            music.getJSONObject(0).optString("MusicId", "")
                                        musicDetails["Author"] =
                                            music.getJSONObject(0).optString("Author", "")
                                    }
                                    songList.add(musicDetails)
                                    songList.size
                                }
                            }

                            // Check if server returned a Bell entry; if so the locally
                            // selected ending bell is not added.
                            val serverHasBell = (0 until musicArray.length()).any { idx ->
                                musicArray.getJSONObject(idx).optString("Type", "") == "Bell"
                            }

                            // Only use the per-playlist ending bell preference when the
                            // server did NOT return a Bell entry.
                            val endingBell = if (serverHasBell) "" else prefs.getPlaylistEndingBell(detailActivity.playlistId)
                            detailActivity.playlistId
                            // Only logs the chosen bell; an empty string means either the server
                            // sent a Bell or no ending bell is stored for this playlistId.
                            L.m("res", "DEBUG: per-playlist EndingBell for '${detailActivity.playlistId}': '$endingBell' (serverHasBell=$serverHasBell)")
                            // With an empty preference nothing is appended, and the list holds
                            // only the server's entries.
                            if (endingBell.isEmpty()) {
                                L.m("res", "DEBUG: No ending bell selected in preferences")
                            } else {
                                L.m("res", "DEBUG: Adding ending bell to songList and mItemArray")
                                // The appended bell is stored in the same shape as server rows:
                                // Type "Bell", the preference in "value", empty URL, image and id,
                                // and drag and delete flags set to "N". Its Name comes from
                                // getEndingBellDisplayName for the stored preference.
                                val musicDetails = HashMap<String, String>()
                                musicDetails["Type"] = "Bell"
                                musicDetails["value"] = endingBell
                                musicDetails["Duration"] = ""
                                musicDetails["DurationTxt"] = ""
                                musicDetails["Image"] = ""
                                musicDetails["Name"] = getEndingBellDisplayName(detailActivity, endingBell)
                                musicDetails["Url"] = ""
                                musicDetails["Id"] = ""
                                musicDetails["DragFlag"] = "N"
                                musicDetails["DeleteFlag"] = "N"
                                // The bell is added to songList and to mItemArray, so the two
                                // lists stay the same length.
                                songList.add(musicDetails)
                                // The bell always goes last. Its id is the preset count, one past
                                // any source index, for example 4 after four preset entries.
                                detailActivity.mItemArray.add(
                                    Pair(
                                        musicArray.length().toLong(),
                                        JSONObject(musicDetails as Map<*, *>).toString()
                                    )
                                )
                                songList.size
                                detailActivity.mItemArray.size
                                L.m("res", "DEBUG: Added ending bell. New songList size: ${songList.size}, mItemArray size: ${detailActivity.mItemArray.size}")
                            }
                            L.m(
                                "res",
                                "PlaylistDetailActivityActiity ${detailActivity.mItemArray.size}"
                            )
                            // The list counts as non-empty even when its only row is the ending
                            // bell. For example, zero presets plus a stored bell gives one row,
                            // the list layer is shown and newSongFlag becomes "N".
                            if (detailActivity.mItemArray.size != 0) {

                                detailActivity.newSongFlag = "N"
                                detailActivity.binding.rlAddMusicLayer.gone()
                                detailActivity.binding.rlMenuLayer.visible()
                                detailActivity.binding.includeScrolling.llPlaylistEmptyLayer.gone()
                                detailActivity.binding.includeScrolling.lstDragListView.visible()
                                detailActivity.binding.imgStartSession.visible()
                                L.m(
                                    "res",
                                    "PlaylistDetailActivityActiity mitemarray${detailActivity.mItemArray.size}"
                                )
                                detailActivity.listAdapter.setItemList(detailActivity.mItemArray)
                                // tempItemArray gets its own copy of the loaded rows. Later
                                // changes to mItemArray do not change this snapshot.
                                detailActivity.tempItemArray.clear()
                                detailActivity.tempItemArray.addAll(detailActivity.mItemArray)
                                // A new DragAdapter is built on the same mItemArray instance and
                                // replaces the activity's listAdapter. The saveItemArray step at
                                // the end reads from this new adapter.
                                detailActivity.listAdapter =
                                    DragAdapter(
                                        detailActivity.mItemArray,
                                        R.layout.layout_playlist_detail_row_item,
                                        R.id.parentRow,
                                        false,
                                        detailActivity
                                    )
                                val listView =
                                    detailActivity.binding.includeScrolling.lstDragListView
                                val adapter = detailActivity.listAdapter
                                listView.setAdapter(adapter, true)
                                // Horizontal and vertical dragging are both turned off, so the
                                // freshly loaded rows cannot be moved until other activity code
                                // turns dragging back on.
                                detailActivity.binding.includeScrolling.lstDragListView.setCanDragHorizontally(
                                    false
                                )
                                detailActivity.binding.includeScrolling.lstDragListView.setLayoutManager(
                                    LinearLayoutManager(detailActivity)
                                )
                                detailActivity.binding.includeScrolling.lstDragListView.setDragEnabled(
                                    false
                                )
                                // Nested scrolling is turned off on the list, so it does not take
                                // nested scroll events itself and instead moves as part of the
                                // surrounding nestedScrollPlaylist.
                                detailActivity.binding.includeScrolling.lstDragListView.setNestedScrollingEnabled(
                                    false
                                )
                                L.print(":// mItemArray ${detailActivity.mItemArray}")
                                L.print(":// PlaylistDetailActivityActiity adapter called")
                            } else {
                                // Empty playlist: the track list and start button are hidden, and
                                // the empty-state layer is shown in their place.
                                L.print(":// no songfor playlist ")
                                detailActivity.binding.rlAddMusicLayer.gone()
                                detailActivity.binding.rlMenuLayer.gone()
                                detailActivity.binding.includeScrolling.llPlaylistEmptyLayer.visible()
                                // The empty-state description uses a separate text when the stored
                                // local currency type is "USD" in any case, and the general text
                                // otherwise.
                                if (prefs.localCurrencyType.equals("USD", ignoreCase = true)) {
                                    detailActivity.binding.includeScrolling.txtDescription.setText(
                                        RemoteStringHelper.getString(detailActivity,"str_playlist_des_us",R.string.str_playlist_des_us)
                                    )
                                } else {
                                    detailActivity.binding.includeScrolling.txtDescription.setText(
                                        RemoteStringHelper.getString(detailActivity,"str_playlist_des",R.string.str_playlist_des)
                                    )
                                }
                                detailActivity.binding.includeScrolling.lstDragListView.gone()
                                detailActivity.binding.imgStartSession.gone()
                                // newSongFlag is "Y" only when the playlist came back with no rows
                                // at all, not even an ending bell.
                                detailActivity.newSongFlag = "Y"
                            }
                            // The refresh request is cleared only on a successful response with at
                            // least one user. Failures, null responses and the empty-Users return
                            // all leave isNeedRefresh unchanged.
                            isNeedRefresh = false

                    }

                    detailActivity.saveItemArray = null
                    // This runs on every non-null response, even when success is not "Y". In that
                    // case it takes whatever rows the current adapter still holds.
                    detailActivity.saveItemArray = detailActivity.listAdapter.getItemList()
                    // layPlaylist is hidden in both branches, which overrides the clickable and
                    // alpha choices made above. Only layMore depends on menuHideFlag: hidden for
                    // "Y", visible otherwise.
                    if (detailActivity.menuHideFlag == "Y") {
                        detailActivity.binding.layPlaylist.gone()
                        detailActivity.binding.layMore.gone()
                    } else {
                        detailActivity.binding.layPlaylist.gone()
                        detailActivity.binding.layMore.visible()
                    }


                }
            }
         catch (e: Exception) {


            // Parse and view errors are only printed and logged. Any fields, views and list rows
            // already updated before the exception remain as they were.
            e.printStackTrace()
            L.m("res", "Error " + e.message)
        }

    }
}
