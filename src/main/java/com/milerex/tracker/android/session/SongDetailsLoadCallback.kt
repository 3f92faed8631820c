/*
 * Fills the song details screen from a Retrofit response carrying a Models.MusicDetailsModel. On
 * success, the body's reminders model is stored on SongDetailsActivity and then read back through
 * that field to set text, visibility, click listeners, the special mentions list, the duration,
 * download state and theme colours. The callback holds no state of its own and works only through
 * the activity's binding, fields and helper methods. One try block covers the whole binding, so an
 * exception at any step stops every step after it, and the views keep whatever was set before.
 */
package com.milerex.tracker.android.session

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit calls back here on the thread its Call delivers on. The activity passed in is the only
 * target of every change made here.
 */
class SongDetailsLoadCallback(
    private val songDetailsActivity: SongDetailsActivity
) : Callback<Models.MusicDetailsModel> {

    /**
     * A failed call only logs the throwable and hides the progress indicator; no view is changed.
     */
    override fun onFailure(call: Call<Models.MusicDetailsModel>, t: Throwable) {
        t.printStackTrace()
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.MusicDetailsModel>,
        response: Response<Models.MusicDetailsModel>
    ) {
        try {
            // These two run before the success check, so even an unsuccessful response hides the
            // quotes and shows the scroll container.
            songDetailsActivity.binding.tvQuotes.gone()
            songDetailsActivity.binding.scrollParent.visible()

            if (response.raw().isSuccessful) {
                songDetailsActivity.binding.scrollParent.visibility = View.VISIBLE

                // A null body throws here. The outer catch logs it, and nothing below this line is
                // applied.
                val responseModel = response.body()!!.responseModel
                songDetailsActivity.remindersModel = responseModel.reminders
                // The bottom layer is hidden only when referRequired equals "Y" in any letter
                // case. Null, empty or any other value shows it.
                if (!songDetailsActivity.remindersModel!!.referRequired.isNullOrEmpty() && songDetailsActivity.remindersModel!!.referRequired.equals(
                        "Y", ignoreCase = true
                    )
                ) {
                    songDetailsActivity.binding.llBottomLayer.gone()
                } else {
                    songDetailsActivity.binding.llBottomLayer.visible()
                }
                // A null languagesAvailable throws here and ends the binding early, the same way a
                // null body does.
                songDetailsActivity.languageList = responseModel.languagesAvailable!!
                songDetailsActivity.shortCutId =
                    songDetailsActivity.remindersModel?.shortCutId.toString()
                // The match is case-sensitive, so "y" hides the lyrics button.
                if (songDetailsActivity.remindersModel?.lyricsFlag == "Y") {
                    songDetailsActivity.binding.lyrics.visibility = View.VISIBLE
                } else {
                    songDetailsActivity.binding.lyrics.visibility = View.GONE

                }

                if (songDetailsActivity.remindersModel?.redeemMsg != null && songDetailsActivity.remindersModel?.redeemMsg!!.isNotEmpty()) {
                    songDetailsActivity.toast(songDetailsActivity.remindersModel?.redeemMsg)
                }

                // lockFlag is never left null after these two lines; a missing newSongAddedFlag
                // becomes "".
                songDetailsActivity.lockFlag = songDetailsActivity.remindersModel?.newSongAddedFlag
                if (songDetailsActivity.lockFlag == null) songDetailsActivity.lockFlag = ""

                // String.equals with ignoreCase returns false for null, so a missing
                // dashboardShortcut shows the add label.
                if ("Y".equals(songDetailsActivity.remindersModel?.dashboardShortcut, true) == true) {
                    songDetailsActivity.binding.txtShortcut.text = RemoteStringHelper.getString(
                        songDetailsActivity,
                        "remove_shortcut",
                        R.string.remove_shortcut
                    )
                } else {
                    songDetailsActivity.binding.txtShortcut.text = RemoteStringHelper.getString(
                        songDetailsActivity,
                        "add_shortcut",
                        R.string.add_shortcut
                    )
                    // Clickable and alpha are set only in the add branch. In the remove branch
                    // they keep whatever values they already had.
                    songDetailsActivity.binding.llAddToShortcut.setClickable(true);
                    songDetailsActivity.binding.llAddToShortcut.setAlpha(1.0f);
                }

                // Opens the song's lyrics page in the in-app web view
                songDetailsActivity.binding.lyrics.setOnClickListener {
                    // remindersModel is read when the click happens, not now, so the URL follows
                    // any later change to that field.
                    L.print(":// open getLyricsUrl " + songDetailsActivity.remindersModel?.lyricsUrl)
                    val intent = Intent(songDetailsActivity, SattvaWebView::class.java)
                    intent.putExtra("weburl", songDetailsActivity.remindersModel?.lyricsUrl)
                    songDetailsActivity.startActivity(intent)
                }

                // A null authorImage turns into the text "null" through toString. That text is not
                // empty, so load is still called, with a null argument.
                if (songDetailsActivity.remindersModel?.authorImage.toString().isNotEmpty()) {
                    try {
                        songDetailsActivity.binding.authImage.load(songDetailsActivity.remindersModel?.authorImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The author section is hidden only for an empty string. A null author gives
                // "null" and the section stays visible.
                if (songDetailsActivity.remindersModel?.author.toString().isEmpty()) {
                    songDetailsActivity.binding.authorC.visibility = View.GONE
                }

                songDetailsActivity.binding.authName.text =
                    songDetailsActivity.remindersModel?.author
                songDetailsActivity.binding.authDes.text =
                    songDetailsActivity.remindersModel?.authorDesc

                // Only this assignment is guarded. An exception here is logged and the binding
                // goes on with the next line.
                try {
                    songDetailsActivity.binding.totalPlay.text =
                        songDetailsActivity.remindersModel?.totalNoOfPlays
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                songDetailsActivity.binding.totalMyplay.text =
                    songDetailsActivity.remindersModel?.totalNoOfMyPlays
                // songUrl is "" when androidUrl is null, the same value the preview listener below
                // captures.
                songDetailsActivity.songUrl = songDetailsActivity.remindersModel?.androidUrl?.toString() ?: ""
                // The pause control gets a listener built from the activity's play and pause
                // button views.
                songDetailsActivity.binding.pause.setOnClickListener(
                    songDetailsActivity.StopTheSong(
                        songDetailsActivity.binding.playButton,
                        songDetailsActivity.binding.pauseButton
                    )
                )

                // Unlike the lyrics listener, name and URL are captured now. A null name becomes the
                // string "null" and a null URL becomes an empty string.
                songDetailsActivity.binding.preview.setOnClickListener(
                    songDetailsActivity.PlayTheSong(
                        songDetailsActivity.remindersModel?.name.toString(),
                        songDetailsActivity.remindersModel?.androidUrl?.toString() ?: "",
                        songDetailsActivity.binding.pauseButton
                    )
                )

                // Only an exact "N" shows the unselected icon. Null or any other value shows the
                // selected one.
                if (songDetailsActivity.remindersModel?.shortCutFlag == "N") {
                    songDetailsActivity.binding.imgFav.setImageResource(R.drawable.ic_fav_new)
                } else {
                    songDetailsActivity.binding.imgFav.setImageResource(R.drawable.ic_fav_select)
                }


                songDetailsActivity.binding.tvSpecialMentions.text =
                    songDetailsActivity.remindersModel?.specialMention

                val specialMentionsadapterListCurrent =
                    songDetailsActivity.SpecialMentionsListAdapter(
                        songDetailsActivity.remindersModel!!.yogiItems!!
                    )
                // Despite the variable name, rows are laid out vertically and in normal order.
                val horizontalLayoutManagaer =
                    LinearLayoutManager(songDetailsActivity, LinearLayoutManager.VERTICAL, false)

                // The layout animation is attached before the adapter. That way the first batch of
                // rows bound from this adapter plays it.
                val animation: LayoutAnimationController =
                    AnimationUtils.loadLayoutAnimation(
                        songDetailsActivity,
                        R.anim.layout_animation
                    )
                songDetailsActivity.binding.recyclerview.layoutAnimation = animation
                songDetailsActivity.binding.recyclerview.layoutManager = horizontalLayoutManagaer
                songDetailsActivity.binding.recyclerview.itemAnimator = DefaultItemAnimator()
                songDetailsActivity.binding.recyclerview.adapter =
                    specialMentionsadapterListCurrent
                songDetailsActivity.binding.recyclerview.isNestedScrollingEnabled = false

                songDetailsActivity.binding.songname.text =
                    songDetailsActivity.remindersModel?.name
                songDetailsActivity.binding.songdes.text =
                    songDetailsActivity.remindersModel?.description

                // Duration text wins when present. Otherwise setDuration gets duration.toString(),
                // which is "null" for a missing value.
                if (!songDetailsActivity.remindersModel?.durationTxt.isNullOrEmpty()
                ) {
                    songDetailsActivity.binding.songDuration.text =
                        songDetailsActivity.remindersModel?.durationTxt
                } else {
                    songDetailsActivity.setDuration(
                        songDetailsActivity.remindersModel?.duration.toString())
                }

                // A missing intent extra becomes "" before formatting. Whatever label was chosen
                // above is replaced only when the formatted playlist duration is non-empty.
                val extraPlaylistDuration = songDetailsActivity.intent.getStringExtra("PLAYLIST_ITEM_DURATION") ?: ""
                val formattedPlayListDuration = songDetailsActivity.formatPlaylistDuration(extraPlaylistDuration)
                if (formattedPlayListDuration.isNotEmpty()) {
                    songDetailsActivity.binding.songDuration.text = formattedPlayListDuration
                    songDetailsActivity.binding.songDuration.visibility = View.VISIBLE
                }

                // The download area is always shown on a successful response, whatever the
                // download state.
                songDetailsActivity.binding.layDownload.visibility = View.VISIBLE

                // The query runs first and is not guarded locally. An exception from it goes to
                // the outer catch and skips the download check and everything after it.
                songDetailsActivity.queryAllDownLoadedSongs()

                try {
                    songDetailsActivity.checkIfSongIsDownloaded()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The preview and pause controls always start in the not-playing state: preview
                // shown, pause hidden.
                songDetailsActivity.binding.preview!!.visibility = View.VISIBLE
                songDetailsActivity.binding.pause!!.visibility = View.GONE

                // A null image gives "null", which passes this check. The inner null and empty
                // checks below guard the actual image load.
                if (songDetailsActivity.remindersModel?.image.toString().isNotEmpty()) {
                    val gd  = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt()),
                            "#FFFFFF".toColorInt()
                        )
                    )
                    // colorCode is given without a leading "#". It is prefixed here, with #46288A
                    // passed as the fallback colour. The same expression repeats in each themed
                    // call below.
                    val solidColor = "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    songDetailsActivity.binding.songImage.setBackgroundColor(solidColor)

                    // bgImage.toString() passes "null" when bgImage is missing.
                    songDetailsActivity.setImageToAll(
                        songDetailsActivity.remindersModel!!.bgImage.toString()
                    )

                    if (songDetailsActivity.remindersModel?.image != null) {
                        if (songDetailsActivity.remindersModel?.image!!.isNotEmpty()) {
                            songDetailsActivity.binding.songOldBg.load(songDetailsActivity.remindersModel?.image)
                        }
                    }
                }

                // Only the exact value "LIGHT" picks this branch. Any other theme value, including
                // null, gets the coloured dark styling.
                if (prefs.selectedTheme == "LIGHT") {
                    // The start button takes the song colour, and its icon is tinted white for
                    // contrast.
                    val getRoundedDrawable = songDetailsActivity.getDrawable(R.drawable.song_detail_btn_bg)
                    getRoundedDrawable!!.setColorFilter(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt()),
                        PorterDuff.Mode.SRC_IN
                    )

                    songDetailsActivity.binding.startsession.setBackgroundDrawable(getRoundedDrawable)
                    songDetailsActivity.binding.imgPlayIcon.setColorFilter(
                        ContextCompat.getColor(
                            songDetailsActivity,
                            R.color.white
                        )
                    )

                    // GradientDrawable spaces its ten colours evenly from top to bottom. The first
                    // five are transparent, so roughly the upper 4/9 shows no tint before fading
                    // through white of rising opacity.
                    val gdNew  = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            ContextCompat.getColor(songDetailsActivity, R.color.white_op_10),
                            ContextCompat.getColor(songDetailsActivity, R.color.white_op_20),
                            ContextCompat.getColor(songDetailsActivity, R.color.white_op_40),
                            ContextCompat.getColor(songDetailsActivity, R.color.white_95_trans),
                            ContextCompat.getColor(songDetailsActivity, R.color.white_95_trans)
                        )
                    )
                    songDetailsActivity.binding.grdTop.background = gdNew

                    songDetailsActivity.binding.preview!!.setTextColor(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    )

                    songDetailsActivity.binding.pause!!.setTextColor(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    )
                } else {
                    // In this branch the song colour fills the whole layout. The start text and
                    // icon take it too, so they stay readable against their background.
                    songDetailsActivity.binding.songDetailMainLayout.setBackgroundColor(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    )
                    songDetailsActivity.binding.tvstartsession.setTextColor(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    )
                    songDetailsActivity.binding.imgPlayIcon.setColorFilter(
                        "#${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor("#46288A".toColorInt())
                    )

                    // These alpha prefixes mirror the light theme's stops. 1A, 33, 66 and F2 are
                    // alphas of about 10%, 20%, 40% and 95% of the song colour. Here 0 is the
                    // fallback, which means fully transparent.
                    val gradientt  = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            "#1A${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor(0),
                            "#33${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor(0),
                            "#66${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor(0),
                            "#F2${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor(0),
                            "#F2${songDetailsActivity.remindersModel!!.colorCode}".safeParseColor(0),
                        )
                    )
                    songDetailsActivity.binding.grdTop.background = gradientt

                    // One drawable instance is shared by both preview and pause. Its colour filter
                    // therefore applies to both, and any later change to it affects both.
                    val buttonBackground = songDetailsActivity.getDrawable(R.drawable.song_detail_btn_bg)
                    buttonBackground!!.setColorFilter(
                        ContextCompat.getColor(
                            songDetailsActivity,
                            R.color.black_op_10
                        ), PorterDuff.Mode.SRC_IN
                    )
                    songDetailsActivity.binding.preview.setBackgroundDrawable(buttonBackground)
                    songDetailsActivity.binding.pause.setBackgroundDrawable(buttonBackground)
                    // White text on the dim black button background, instead of the song colour
                    // used in the light theme.
                    songDetailsActivity.binding.pause!!.setTextColor(
                        ContextCompat.getColor(
                            songDetailsActivity,
                            R.color.white
                        )
                    )
                    songDetailsActivity.binding.preview.setTextColor(
                        ContextCompat.getColor(
                            songDetailsActivity,
                            R.color.white
                        )
                    )
                }

            }

        } catch (e: Exception) {
            // Any exception from the steps above ends here. It is logged, and the rest of the
            // binding is skipped.
            e.printStackTrace()
        }
    }
}
