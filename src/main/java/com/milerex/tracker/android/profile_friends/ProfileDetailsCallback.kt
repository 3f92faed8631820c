/*
 * Handles the reply to the profile-details request that FriendsDetail.loadProfileData starts, and
 * fills the activity's views from it. On a successful reply it stores the home screen data in the
 * activity's hModel first, because loadOtherData and every binder here read that field. It then
 * sets the action buttons, the image and text fields, the last-session date and the list of rows.
 * It writes into the activity directly, setting month, year and date_ and appending rows to
 * binding.parentCon, which loadProfileData empties before each request. Row taps go to private
 * FriendsDetail extensions in the companion.
 */
package com.milerex.tracker.android.profile_friends

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.AwardsActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.SettingActivity
import com.milerex.tracker.android.friends.NewFriendsActivity
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.reminders.RemindersListActivity
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDetailsCallback(
    private val activity: FriendsDetail,
) : Callback<Models.ProfileNewDetailsModel> {

    override fun onResponse(
        call: Call<Models.ProfileNewDetailsModel>,
        response: Response<Models.ProfileNewDetailsModel>,
    ) {
        ProgressHUD.hide()

        if (!response.isSuccessful) {
            toast(
                activity,
                RemoteStringHelper.getString(
                    activity,
                    "something_went_wrong_try_again",
                    R.string.something_went_wrong_try_again,
                ),
            )
            return
        }

        // A successful reply without a body returns after the HUD is hidden, with no message.
        val body = response.body() ?: return
        // hModel is replaced even when success is not Y, but the views are only rebound for Y.
        activity.hModel = body.response.homeScreen

        if (body.response.success == "Y") {
            activity.loadOtherData()
            // Only the own profile's image is saved as the stored profile image.
            if (activity.touserId == null) prefs.profileImage = activity.hModel.profileImage
            bindProfileImage()
            bindProfileInfo()
            // A duration of 0 in any case, or blank, shows 0 and hides both date labels; any other
            // value shows the duration and its date.
            if (!"0".equals(activity.hModel.lastSessionDuration, true) &&
                !activity.hModel.lastSessionDuration.isBlank()
            ) {
                bindLastSessionDate()
            } else {
                activity.binding.lsValue.text = "0"
                activity.binding.lsDate.visibility = View.GONE
                activity.binding.lsDateYear.visibility = View.GONE
            }

            addDefaultCards()

        } else {
            toast(
                activity,
                RemoteStringHelper.getString(
                    activity,
                    "something_went_wrong_try_again",
                    R.string.something_went_wrong_try_again,
                ),
            )
        }
    }

    /**
     * Transport failures only hide the HUD. No message is shown, and the rows cleared by
     * loadProfileData stay empty.
     */
    override fun onFailure(
        call: Call<Models.ProfileNewDetailsModel>,
        t: Throwable,
    ) {
        ProgressHUD.hide()
    }

    private fun bindProfileImage() = with(activity.binding) {
        // With no image URL, the first character of the name stands in: a name of Sam shows S, and
        // a null name shows nothing.
        if (activity.hModel.profileImage.isEmpty()) {
            prfImageTxt.visibility = View.VISIBLE
            prfImageTxt.text = (activity.hModel.name ?: "").take(1)
        } else {
            prfImageTxt.visibility = View.GONE
            try {
                val imageUrl = if (activity.hModel.profileImage.contains("http:")) {
                    activity.hModel.profileImage.replaceFirst("http", "https")
                } else {
                    activity.hModel.profileImage
                }
                prfImage.load(imageUrl) {
                    placeholder(R.drawable.no_image_opbg)
                    error(R.drawable.no_image_opbg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A memberText that is blank or 0 hides the label.
        if (activity.hModel.memberText.isBlank() ||
            activity.hModel.memberText == "0"
        ) {
            prfHence.visibility = View.GONE
        } else {
            prfHence.visibility = View.VISIBLE
            prfHence.text = activity.hModel.memberText
        }
    }
    private fun bindProfileInfo() = with(activity) {
        binding.bs.text = RemoteStringHelper.getString(this, "best_streak", R.string.best_streak)
        binding.cs.text = RemoteStringHelper.getString(this, "current_streak", R.string.current_streak)
        binding.ls.text = RemoteStringHelper.getString(this, "last_session", R.string.last_session)

        binding.tmValue.text = activity.hModel.totalTime
        binding.prfName.text = activity.hModel.name
        binding.csValue.text = activity.hModel.currentStreak
        binding.bsValue.text = activity.hModel.bestStreak

        binding.btnShare.text = activity.hModel.shareButtonText
        // The share button shows only when the server sends button text.
        if (activity.hModel.shareButtonText.isEmpty()) gone(binding.btnShare)
        else visible(binding.btnShare)
    }

    private fun bindLastSessionDate() = with(activity) {
        binding.lsValue.text = hModel.lastSessionDuration

        // The date is parsed as yyyy-MM-dd and reformatted into an abbreviated month name in the
        // default locale, a two-digit day and a four-digit year. Month and day fill lsDate, and
        // the year fills lsDateYear.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf_mon = SimpleDateFormat("MMM")
        val sdf_day = SimpleDateFormat("dd")
        val sdf_time = SimpleDateFormat("yyyy")
        try {
            month = sdf_mon.format(sdf.parse(hModel.lastSessionDate))
            year = sdf_time.format(sdf.parse(hModel.lastSessionDate))
            date_ = sdf_day.format(sdf.parse(hModel.lastSessionDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        binding.lsDate.visibility = View.VISIBLE
        binding.lsDateYear.visibility = View.VISIBLE
        try {
            inputFormat.parse(hModel.lastSessionDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.lsDate.text = "$month $date_"
        binding.lsDateYear.text = "$year"
    }

    /**
     * Appends rows to parentCon in a fixed order: playlists, trees planted, friends, surprises and
     * trophies, then reminders, leaderboard and settings. Each tappable row opens its screen
     * through a companion extension.
     */
    private fun addDefaultCards() = with(activity) {

        fun addRow(
            keyText: String,
            valueText: String,
            onClick: View.OnClickListener,
            attach: Boolean = true,
        ) {
            // Rows come from getRowView, so another user's rows get no value drawables. With
            // attach false the row is built but not added.
            val row = getRowView()
            row.findViewById<TextView>(R.id.empty_space).visibility = View.GONE
            row.findViewById<TextView>(R.id.key).text = keyText
            row.findViewById<TextView>(R.id.value).text = valueText
            row.setOnClickListener(onClick)
            if (attach) {
                binding.parentCon.addView(row)
            }
        }

        addRow(RemoteStringHelper.getString(this, "str_playlists", R.string.str_playlists), hModel.totalPlaylists,
            View.OnClickListener { openPlaylists() })

        // The trees row has no arrow and no click listener, and shows 0 when the count is null or
        // blank. Its value sits 14dp from the end, converted with the screen density and
        // truncated: density 2.625 gives 36.75, so 36 px.
        val treesRow = getRowView().apply {
            findViewById<ImageView>(R.id.arrow_click).visibility = View.GONE
            findViewById<TextView>(R.id.empty_space).visibility = View.GONE
            findViewById<TextView>(R.id.key).text =
                RemoteStringHelper.getString(this@apply.context, "tree_planted", R.string.tree_planted)

            findViewById<TextView>(R.id.value).text =
                if (hModel.treesPlanted.isNullOrBlank()) "0" else hModel.treesPlanted

            val lp =
                (findViewById<TextView>(R.id.value).layoutParams as ViewGroup.MarginLayoutParams)
            lp.marginEnd = (14 * activity.resources.displayMetrics.density).toInt()
            findViewById<TextView>(R.id.value).layoutParams = lp
        }
        binding.parentCon.addView(treesRow)

        addRow(RemoteStringHelper.getString(this, "str_friends", R.string.str_friends), hModel.totalFriends,
            View.OnClickListener { openFriends() })

        addRow(RemoteStringHelper.getString(this, "surprises", R.string.surprises), hModel.totalSecrets,
            View.OnClickListener { openSurprises() })

        addRow(RemoteStringHelper.getString(this, "str_Trophies", R.string.str_Trophies), hModel.trophies,
            View.OnClickListener { openAwards() })

        // Reminders, leaderboard and settings only appear on the user's own profile
        addRow(RemoteStringHelper.getString(this, "reminders", R.string.reminders), "",
            View.OnClickListener { openReminders() }, touserId == null)

        addRow(RemoteStringHelper.getString(this, "leaderboard", R.string.leaderboard), "",
            View.OnClickListener { openLeaderboard() }, touserId == null)

        addRow(RemoteStringHelper.getString(this, "settings", R.string.settings), "",
            View.OnClickListener { openSettings() }, touserId == null)
    }

    companion object {

        /**
         * On the own profile, purchasers open their playlists and others open the subscription
         * screen with navigate_to show_frag_profile. On another user's profile, MyPlayListActivity
         * opens with that user's id as LoungeOwnerUserId.
         */
        private fun FriendsDetail.openPlaylists() {
            if (touserId == null) {

                if (prefs.purchaseFlag) {
                    gotoActivity(MyPlayListActivity::class)
                } else {
                    gotoActivity(SubscriptionActivity::class, mapOf("navigate_to" to "show_frag_profile"))
                }
            } else {
                val intent = Intent(this, MyPlayListActivity::class.java)
                intent.putExtra("LoungeOwnerUserId", hModel.userId.toString())
                startActivity(intent)
            }
        }

        /**
         * This and each open function below does nothing on another user's profile, so those rows
         * react to taps only on the own profile.
         */
        private fun FriendsDetail.openSurprises() {
            if (touserId == null) gotoActivity(UnlockedSurprisesActivity::class)
        }

        private fun FriendsDetail.openFriends() {
            if (touserId == null) {
                gotoActivity(NewFriendsActivity::class, mapOf("FBConnectFlag" to hModel.FBConnectFlag))
            }
        }

        private fun FriendsDetail.openAwards() {
            if (touserId == null) {
                val intent = Intent(this, AwardsActivity::class.java)
                intent.putExtra("selectedType", "Trophy")
                startActivity(intent)
            }
        }

        private fun FriendsDetail.openReminders() {
            if (touserId == null) gotoActivity(RemindersListActivity::class)
        }

        private fun FriendsDetail.openLeaderboard() {
            if (touserId == null) gotoActivity(LeaderBoardActivity::class)
        }

        private fun FriendsDetail.openSettings() {
            if (touserId == null) {
                // Settings receives the reply's webLink and FBConnectFlag values.
                gotoActivity(SettingActivity::class, mapOf("WebLink" to hModel.webLink, "FBConnectFlag" to hModel.FBConnectFlag))
            }
        }
    }
}
