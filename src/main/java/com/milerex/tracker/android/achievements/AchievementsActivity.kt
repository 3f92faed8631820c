/*
 * Runs the achievements screen, where a row of tab labels picks a category and the list below is
 * filled for that category. A tab tap goes through a companion helper that sets selectedType,
 * repaints the tabs with resetViews and starts one of three loaders: loadTrophyTask and loadBadges
 * do a blocking fetch on the IO dispatcher into a local list and copy it into sessionList on the
 * main thread, while getSpecialMentions enqueues a Retrofit call. Tapping a row reaches showAlert
 * through callbackListener or SpecialMentionsAdapter; the dialog's share text depends on
 * selectedType at tap time. An ACTION_VIEW launch picks the tab from the URI's Type query
 * parameter and sets isOpenedFromPush, which makes onBackPressedCompat restart Home in a fresh
 * task instead of just finishing. The two loader jobs share sessionList and cancel each other, so
 * only the latest tab's results reach the list.
 */
package com.milerex.tracker.android.achievements

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.achievements.adapter.AchievementsAdapter
import com.milerex.tracker.android.achievements.adapter.ChallengeAdapter
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityAchievementsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SpecialMentionsInfoModel
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import androidx.activity.enableEdgeToEdge
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The screen's state lives in a few mutable fields (selectedType, sessionList, the two jobs and
 * isOpenedFromPush), all written on the main thread except the rows that the fetch methods build
 * on the IO dispatcher.
 */
class AchievementsActivity : BaseActivity() {
    /**
     * Assigned early in onCreate; the companion helpers, resetViews and both loaders all go
     * through it, so none of them may run before that assignment.
     */
    lateinit var binding: ActivityAchievementsBinding
    /**
     * Replaced with a new manager each time a loader shows its results, together with a new
     * adapter.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set back to false after loadBadges installs a new adapter.
     */
    var isLoading: Boolean = false
    /**
     * True only when onCreate saw an ACTION_VIEW intent with data. It makes onCreate skip the
     * selectedType extra and makes onBackPressedCompat go to Home with a cleared task.
     */
    private var isOpenedFromPush = false
    /**
     * Kept so that a new tab tap can cancel the previous fetch of either kind.
     */
    private var trophyTaskJob: Job? = null
    /**
     * Both jobs are launched in lifecycleScope, so besides cancelling each other they are also
     * cancelled when the activity is destroyed.
     */
    private var badgesTaskJob: Job? = null

    /**
     * Rows for the current tab, built on the IO dispatcher by fetchBadges and fetchTrophyData into
     * the loader's own list and copied here on the main thread. Each row's keys follow the JSON
     * field names.
     */
    internal val sessionList = ArrayList<HashMap<String, String>>()

    /**
     * Sent as the Page field of the badge request. Nothing here changes it, so every badge request
     * asks for page 1.
     */
    private var page = 1
    private var limit = 21
    /**
     * Category key for the current tab: "Trophy" (also used by the special-mentions tab),
     * "Sessions", "Minutes", "Streak" or "Challenge". It is sent as the Type field of both fetches
     * and read when the share text is picked. The companion helpers can assign it despite the
     * private setter because they sit inside this class.
     */
    var selectedType = "Trophy"
        private set

    /**
     * Given to AchievementsAdapter and ChallengeAdapter. Only the map overload of itemClick does
     * anything: it opens the details dialog for the tapped row. The url/songPath overload is
     * empty.
     */
    val callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {}

        // The row map arrives with the keys that fetchBadges or fetchTrophyData wrote, which is
        // what the map overload of showAlert reads.
        override fun itemClick(details: HashMap<String, String>, type: String) {
            showAlert(details, type)
        }
    }

    /**
     * Looks up four views once per inflated row. Any layout passed to SpecialMentionsAdapter as
     * resId must contain all four ids, or assigning a missing view to these non-null properties
     * throws when the holder is built.
     */
    class SuggestViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: TextView = v.findViewById(R.id.txtTitle)
        val imgCover: ImageView = v.findViewById(R.id.imgCover)
        val txtSubTitle: TextView = v.findViewById(R.id.txtSubTitle)
        val rlTopLayer: RelativeLayout = v.findViewById(R.id.rlTopLayer)
    }

    /**
     * Inner class so its click handler can reach the activity. The caller chooses the row layout
     * through resId and the tap behaviour through type; the items list is read as given and never
     * modified here.
     */
    inner class SpecialMentionsAdapter(
        private val items: List<SpecialMentionsModel.Response.Section.Item>,
        private val resId: Int,
        private val type: String,
    ) : RecyclerView.Adapter<SuggestViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the row correct layout params.
            val v = LayoutInflater.from(parent.context).inflate(resId, parent, false)
            return SuggestViewHolder(v)
        }

        override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
            val item = items[position]
            holder.txtTitle.text = item.badgeName
            holder.txtSubTitle.text = item.repeatText

            // Only the exact value "N" dims the row to half opacity. Any other value, including
            // null, shows it fully opaque. The else branch is needed because recycled holders keep
            // the alpha from their previous item.
            if (item.enableFlag == "N") {
                holder.rlTopLayer.alpha = 0.5f
            } else {
                holder.rlTopLayer.alpha = 1.0f
            }

            // A new listener is set on every bind and replaces the old one, so a recycled row
            // always opens the item now bound to it.
            holder.rlTopLayer.setOnClickListener {
                openSpecialMention(this@AchievementsActivity, item)
            }

            // A failure while starting the load is printed and the row is still shown, with
            // whatever the cover view already held.
            try {
                val cover = holder.imgCover
                // The same placeholder is used while loading and when the load fails, so a broken
                // image URL never leaves the cover blank.
                cover.load(item.image) {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount() = items.size

        // Special mentions open their details screen, other items show the badge alert
        private fun openSpecialMention(
            activity: AchievementsActivity,
            item: SpecialMentionsModel.Response.Section.Item,
        ) {
            // Matched ignoring case, so "special_mention" also opens the details screen. The id,
            // image and name go along as extras.
            if (type.equals("SPECIAL_MENTION", ignoreCase = true)) {
                val intent = Intent(activity, SpecialMentionsDetailsActivity::class.java)
                intent.putExtra("Id", item.id)
                intent.putExtra("CoverImage", item.image)
                intent.putExtra("BadgeName", item.badgeName)
                activity.startActivity(intent)
            } else {
                // Uses the model overload of showAlert, so the dialog is filled straight from the
                // item's fields rather than from a row map.
                activity.showAlert(item, "")
            }
        }
    }


    /**
     * Builds and shows the achievement dialog for a row map. Any exception from inflating, finding
     * views or creating the dialog is printed and no dialog appears. The share button's wording is
     * chosen from selectedType when it is tapped, not from the type argument.
     */
    fun showAlert(details: HashMap<String, String>, type: String) {
        try {
            val inflater = LayoutInflater.from(this)
            // Inflated with no parent because the view becomes the dialog's content through
            // setView.
            val view = inflater.inflate(R.layout.alert_achievements, null, false)

            val imgTrophiesIcon = view.findViewById<ImageView>(R.id.imgTrophiesIcon)
            val imgShareIcon = view.findViewById<ImageView>(R.id.imgShareIcon)

            val txtName = view.findViewById<TextView>(R.id.txtName)
            val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
            val txtDes = view.findViewById<TextView>(R.id.txtDes)
            val txtDate = view.findViewById<TextView>(R.id.txtDate)
            val txtTrophy = view.findViewById<TextView>(R.id.txtTrophy)
            val txtShare = view.findViewById<TextView>(R.id.txtShare)


            txtShare.text = RemoteStringHelper.getString(this, "str_share", R.string.str_share)


            // A missing key gives null, which a TextView shows as empty text.
            txtName.text = details["BadgeName"]
            txtMessage.text = details["Message"]
            txtDes.text = details["Description"]


            // Only "N" counts as locked: the share label is hidden and the date line says the
            // badge is not unlocked. Any other value, or a missing key, takes the unlocked path.
            if (details["EnableFlag"] == "N") {
                // INVISIBLE rather than GONE keeps the label's space, so the dialog layout does
                // not shift between locked and unlocked badges.
                txtShare.visibility = View.INVISIBLE
                txtDate.text = RemoteStringHelper.getString(this, "str_not_unlocked", R.string.str_not_unlocked)
            } else {
                txtShare.visibility = View.VISIBLE
                txtDate.visibility = View.VISIBLE


                try {
                    // Converts a 24-hour timestamp into a month-abbreviation, 12-hour form with
                    // AM/PM in the default locale. For example, a time part of 18:05:00 comes out
                    // as 06:05 PM.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a") // Desired output format
                    // A missing UnlockTime makes parse fail, as does text in another pattern. The
                    // exception is caught, so txtDate keeps the text from the layout and the rest
                    // of the dialog is still built.
                    val date = inputFormat.parse(details["UnlockTime"])
                    val formattedDate = outputFormat.format(date)

                    txtDate.text =
                        RemoteStringHelper.getString(this, "str_unlocked_on", R.string.str_unlocked_on) + " " + formattedDate
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Both images show the same error drawable on failure. The share action later passes
            // imgTrophiesIcon to shareBG, so the trophy icon, not imgShareIcon, is what gets
            // shared.
            try {
                val bitmapUrl = details["Image"]
                imgTrophiesIcon.load(bitmapUrl) {
                    error(R.drawable.wisdom_theme_unselect)
                }
                val shareImageUrl = details["BadgeShareImage"]
                imgShareIcon.load(shareImageUrl) {
                    error(R.drawable.wisdom_theme_unselect)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // An empty RepeatText hides the label with GONE so it takes no space; any other value
            // shows it.
            try {
                txtTrophy.text = details["RepeatText"]
                if (details["RepeatText"].toString().length > 0) {
                    txtTrophy.visibility = View.VISIBLE
                } else {
                    txtTrophy.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Create alert dialog
            val alertDialogBuilder = AlertDialog.Builder(this)
            // The inflated view becomes the whole dialog content; no title or buttons are set on
            // the builder.
            alertDialogBuilder.setView(view)
            val alertDialog = alertDialogBuilder.create()


            // Show dialog
            alertDialog.show()
            // window is read after show(); setting a transparent background lets the layout's own
            // background and shape show instead of the default dialog panel.
            val window = alertDialog.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // The branch is chosen when the button is tapped. Sessions and Challenge get their own
            // wording; Minutes, Streak, Trophy and any other value all use the same badge wording.
            // In each case the badge name is appended to the first string and replaces {BN} in the
            // second.
            txtShare.setOnClickListener {
                try {
                    // The !! on BadgeName throws when the key is missing. The catch below then
                    // prints it, nothing is shared and the dialog stays open.
                    if (selectedType == "Sessions") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_session_share_completed", R.string.str_session_share_completed) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_session_achieve", R.string.str_share_session_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    } else if (selectedType == "Minutes") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    } else if (selectedType == "Streak") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    } else if (selectedType == "Trophy") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    } else if (selectedType == "Challenge") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_challenge_completed", R.string.str_challenge_completed) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_challenge_achieve", R.string.str_share_challenge_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    } else {
                        // Fallback for any selectedType not matched above.
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + details["BadgeName"],
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve)
                                .replace("{BN}", details["BadgeName"]!!)
                        )
                    }
                    // Reached only when shareBG returned without throwing, so a failed share
                    // leaves the dialog open.
                    alertDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same dialog and share logic as the map overload, but the fields are read from a
     * special-mentions item instead of a row map. Reached from SpecialMentionsAdapter for items
     * whose type is not SPECIAL_MENTION.
     */
    fun showAlert(
        item: SpecialMentionsModel.Response.Section.Item,
        type: String,
    ) {
        try {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.alert_achievements, null, false)

            val imgTrophiesIcon = view.findViewById<ImageView>(R.id.imgTrophiesIcon)
            val imgShareIcon = view.findViewById<ImageView>(R.id.imgShareIcon)

            val txtName = view.findViewById<TextView>(R.id.txtName)
            val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
            val txtDes = view.findViewById<TextView>(R.id.txtDes)
            val txtDate = view.findViewById<TextView>(R.id.txtDate)
            val txtTrophy = view.findViewById<TextView>(R.id.txtTrophy)
            val txtShare = view.findViewById<TextView>(R.id.txtShare)


            txtShare.text = RemoteStringHelper.getString(this, "str_share", R.string.str_share)


            txtName.text = item.badgeName
            txtMessage.text = item.message
            txtDes.text = item.description


            // As in the map overload, only "N" marks the item as locked; a null flag is treated as
            // unlocked.
            if (item.enableFlag == "N") {
                txtShare.visibility = View.INVISIBLE
                txtDate.text = RemoteStringHelper.getString(this, "str_not_unlocked", R.string.str_not_unlocked)
            } else {
                txtShare.visibility = View.VISIBLE
                txtDate.visibility = View.VISIBLE


                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a") // Desired output format
                    // A null or differently formatted unlockTime throws here and is caught,
                    // leaving txtDate with the layout's text.
                    val date = inputFormat.parse(item.unlockTime)
                    val formattedDate = outputFormat.format(date)

                    txtDate.text =
                        RemoteStringHelper.getString(this, "str_unlocked_on", R.string.str_unlocked_on) + " " + formattedDate
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {
                val bitmapUrl = item.image
                imgTrophiesIcon.load(bitmapUrl) {
                    error(R.drawable.wisdom_theme_unselect)
                }

                // The share image goes into imgShareIcon for display only; sharing below uses
                // imgTrophiesIcon.
                val shareImageUrl = item.badgeShareImage
                imgShareIcon.load(shareImageUrl) {
                    error(R.drawable.wisdom_theme_unselect)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                txtTrophy.text = item.repeatText
                // An empty repeatText hides the label; any other value shows it.
                if (item.repeatText.toString().length > 0) {
                    txtTrophy.visibility = View.VISIBLE
                } else {
                    txtTrophy.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Create alert dialog
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setView(view)
            val alertDialog = alertDialogBuilder.create()


            // Show dialog
            alertDialog.show()
            val window = alertDialog.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // A null badgeName makes the !! below throw. The catch prints it, nothing is shared
            // and the dialog stays open.
            txtShare.setOnClickListener {
                try {
                    // Same wording rules as the map overload: Sessions and Challenge have their
                    // own strings, and every other tab uses the badge strings.
                    if (selectedType == "Sessions") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_session_share_completed", R.string.str_session_share_completed) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_session_achieve", R.string.str_share_session_achieve)
                                .replace("{BN}", item.badgeName!!)
                        )
                    } else if (selectedType == "Minutes") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve).replace("{BN}", item.badgeName!!)
                        )
                    } else if (selectedType == "Streak") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve).replace("{BN}", item.badgeName!!)
                        )
                    } else if (selectedType == "Trophy") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve).replace("{BN}", item.badgeName!!)
                        )
                    } else if (selectedType == "Challenge") {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_challenge_completed", R.string.str_challenge_completed) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_challenge_achieve", R.string.str_share_challenge_achieve)
                                .replace("{BN}", item.badgeName!!)
                        )
                    } else {
                        shareBG(
                            this@AchievementsActivity,
                            imgTrophiesIcon,
                            RemoteStringHelper.getString(this, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd) + item.badgeName,
                            RemoteStringHelper.getString(this, "str_share_achieve", R.string.str_share_achieve).replace("{BN}", item.badgeName!!)
                        )
                    }
                    // Dismissed only after a share that did not throw.
                    alertDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocking network call plus JSON parsing, so it must run off the main thread, as loadBadges
     * does on Dispatchers.IO. Returns false on any exception, including a null result at the !!
     * below. The rows go into rows, not sessionList, which the shown adapter holds.
     */
    internal fun fetchBadges(rows: ArrayList<HashMap<String, String>>): Boolean {
        try {
            val data = HashMap<String, String>()
            // The user token from prefs is sent as UserId; this read happens on the IO thread
            // because loadBadges calls this method there.
            data["UserId"] = getPrefs().userToken
            data["Page"] = "" + page.toString()
            data["Limit"] = "" + 500
            // selectedType is read on the IO thread at request time; loadBadges is reached from
            // the Challenge tab and the challenges deep link in this class.
            data["Type"] = "" + selectedType

            val result = PostHelper().performPostCall(
                "https://api.app.example/v3/public/trophies/getbadges", data, applicationContext
            )!!
            L.m("res", "res Tropies $result")

            // The list is emptied before parsing, so a failed or non-Y response never leaves rows
            // from an earlier tab in it; the load methods hand it to sessionList on success.
            rows.clear()
            var responseObj: JSONObject? = null

            // getJSONObject throws when the response has no "response" object; the catch then
            // returns false and the caller keeps its current list.
            responseObj = JSONObject(result).getJSONObject("response")
            // "Y" is compared ignoring case. Any other success value skips parsing but still
            // returns true, so the caller replaces the list on screen with the empty rows.
            if (responseObj != null && responseObj.getString("success")
                    .equals("Y", ignoreCase = true)
            ) {
                // optJSONArray gives null when "Reminders" is absent; the length() call then
                // throws and the method returns false.
                val jsonArray = responseObj.optJSONArray("Reminders")
                val size = jsonArray.length()
                for (i in 0 until size) {
                    // Each item needs a new map; reusing the previous instance would make every
                    // row in rows point at the last item's values.
                    val hashMap = HashMap<String, String>()
                    // getString throws on any missing field, so one incomplete item makes the
                    // whole fetch return false. The caller ignores rows on false, so a partly
                    // filled list is never shown.
                    hashMap["Id"] = jsonArray.getJSONObject(i).getString("Id")
                    hashMap["BadgeName"] = jsonArray.getJSONObject(i).getString("BadgeName")
                    hashMap["EnableFlag"] = jsonArray.getJSONObject(i).getString("EnableFlag")
                    hashMap["Image"] = jsonArray.getJSONObject(i).getString("Image")
                    // AndroidImage always holds the same URL as Image.
                    hashMap["AndroidImage"] = jsonArray.getJSONObject(i).getString("Image")
                    hashMap["Message"] = jsonArray.getJSONObject(i).getString("Message")
                    hashMap["Description"] = jsonArray.getJSONObject(i).getString("Description")
                    hashMap["UnlockTime"] = jsonArray.getJSONObject(i).getString("UnlockTime")
                    // Badge rows carry an empty Minutes value; only the milestone rows from
                    // fetchTrophyData fill it from JSON.
                    hashMap["Minutes"] = ""
                    hashMap["BadgeShareImage"] = jsonArray.getJSONObject(i).getString("BadgeShareImage")
                    hashMap["DateDiff"] = jsonArray.getJSONObject(i).getString("DateDiff")
                    // Only Trophy requests copy RepeatText, so other badge rows have no RepeatText
                    // key at all.
                    if (selectedType == "Trophy") {
                        hashMap["RepeatText"] = jsonArray.getJSONObject(i).getString("RepeatText")
                    }
                    rows.add(hashMap)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("res", "error " + e.message)
            return false
        }
    }

    /**
     * Blocking POST plus JSON parsing for the Sessions, Minutes, Streak and Challenge milestone
     * lists, run on Dispatchers.IO by loadTrophyTask. Rows go into the caller's list, and the
     * response's Description is handed to onDescription as soon as success is Y, before the items
     * are parsed. It returns false on any exception, including a null result at the !!;
     * loadTrophyTask then shows neither the rows nor the description.
     */
    internal fun fetchTrophyData(
        rows: ArrayList<HashMap<String, String>>,
        onDescription: (String) -> Unit,
    ): Boolean {
        try {
            val data = HashMap<String, String>()
            data["UserId"] = getPrefs().userToken
            data["Type"] = "" + selectedType

            // Unlike the badge request, this one sends only UserId and Type, with no paging
            // fields.
            val result = PostHelper().performPostCall(
                "https://api.app.example/v3/public/trophies/getmilestones", data, applicationContext
            )!!
            L.m("res", "res Tropies $result")

            rows.clear()
            var responseObj: JSONObject? = null

            // A missing "response" object throws and ends in a false return.
            responseObj = JSONObject(result).getJSONObject("response")
            if (responseObj != null && responseObj.getString("success")
                    .equals("Y", ignoreCase = true)
            ) {
                // A missing Description throws here, before any rows are added, so the method
                // returns false with rows empty.
                onDescription(responseObj.getString("Description"))

                // The branch follows the Type echoed in the response, not selectedType. An
                // unrecognised Type leaves rows empty and still returns true.
                if (responseObj.getString("Type") == "Streak") {
                    val jsonArray = responseObj.optJSONArray("Items")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val hashMap = HashMap<String, String>()
                        // Streak, Sessions and Minutes rows carry Flag "Y" and a Minutes value
                        // from JSON; Challenge rows below carry RepeatText instead.
                        hashMap["Flag"] = "Y"
                        hashMap["Id"] = jsonArray.getJSONObject(i).getString("Id")
                        hashMap["BadgeName"] = jsonArray.getJSONObject(i).getString("BadgeName")
                        hashMap["EnableFlag"] = jsonArray.getJSONObject(i).getString("EnableFlag")
                        hashMap["Image"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["AndroidImage"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["Message"] = jsonArray.getJSONObject(i).getString("Message")
                        hashMap["Description"] = jsonArray.getJSONObject(i).getString("Description")
                        hashMap["UnlockTime"] = jsonArray.getJSONObject(i).getString("UnlockTime")
                        hashMap["Minutes"] = jsonArray.getJSONObject(i).getString("Minutes")
                        hashMap["BadgeShareImage"] = jsonArray.getJSONObject(i).getString("BadgeShareImage")
                        hashMap["DateDiff"] = jsonArray.getJSONObject(i).getString("DateDiff")

                        rows.add(hashMap)
                    }
                } else if (responseObj.getString("Type") == "Sessions") {
                    val jsonArray = responseObj.optJSONArray("Items")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val hashMap = HashMap<String, String>()
                        hashMap["Flag"] = "Y"
                        hashMap["Id"] = jsonArray.getJSONObject(i).getString("Id")
                        hashMap["BadgeName"] = jsonArray.getJSONObject(i).getString("BadgeName")
                        hashMap["EnableFlag"] = jsonArray.getJSONObject(i).getString("EnableFlag")
                        hashMap["Image"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["AndroidImage"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["Message"] = jsonArray.getJSONObject(i).getString("Message")
                        hashMap["Description"] = jsonArray.getJSONObject(i).getString("Description")
                        hashMap["UnlockTime"] = jsonArray.getJSONObject(i).getString("UnlockTime")
                        hashMap["Minutes"] = jsonArray.getJSONObject(i).getString("Minutes")
                        hashMap["BadgeShareImage"] = jsonArray.getJSONObject(i).getString("BadgeShareImage")
                        hashMap["DateDiff"] = jsonArray.getJSONObject(i).getString("DateDiff")

                        rows.add(hashMap)
                    }
                } else if (responseObj.getString("Type") == "Minutes") {
                    val jsonArray = responseObj.optJSONArray("Items")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val hashMap = HashMap<String, String>()
                        hashMap["Flag"] = "Y"
                        hashMap["Id"] = jsonArray.getJSONObject(i).getString("Id")
                        hashMap["BadgeName"] = jsonArray.getJSONObject(i).getString("BadgeName")
                        hashMap["EnableFlag"] = jsonArray.getJSONObject(i).getString("EnableFlag")
                        hashMap["Image"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["AndroidImage"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["Message"] = jsonArray.getJSONObject(i).getString("Message")
                        hashMap["Description"] = jsonArray.getJSONObject(i).getString("Description")
                        hashMap["UnlockTime"] = jsonArray.getJSONObject(i).getString("UnlockTime")
                        hashMap["Minutes"] = jsonArray.getJSONObject(i).getString("Minutes")
                        hashMap["BadgeShareImage"] = jsonArray.getJSONObject(i).getString("BadgeShareImage")
                        hashMap["DateDiff"] = jsonArray.getJSONObject(i).getString("DateDiff")

                        rows.add(hashMap)
                    }
                } else if (responseObj.getString("Type") == "Challenge") {
                    // Challenge rows get RepeatText from JSON but no Flag or Minutes key.
                    val jsonArray = responseObj.optJSONArray("Items")
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        val hashMap = HashMap<String, String>()
                        hashMap["Id"] = jsonArray.getJSONObject(i).getString("Id")
                        hashMap["BadgeName"] = jsonArray.getJSONObject(i).getString("BadgeName")
                        hashMap["EnableFlag"] = jsonArray.getJSONObject(i).getString("EnableFlag")
                        hashMap["Image"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["AndroidImage"] = jsonArray.getJSONObject(i).getString("Image")
                        hashMap["Message"] = jsonArray.getJSONObject(i).getString("Message")
                        hashMap["Description"] = jsonArray.getJSONObject(i).getString("Description")
                        hashMap["UnlockTime"] = jsonArray.getJSONObject(i).getString("UnlockTime")
                        hashMap["RepeatText"] = jsonArray.getJSONObject(i).getString("RepeatText")
                        hashMap["BadgeShareImage"] = jsonArray.getJSONObject(i).getString("BadgeShareImage")
                        hashMap["DateDiff"] = jsonArray.getJSONObject(i).getString("DateDiff")
                        rows.add(hashMap)
                    }
                }
            }

            // Reached for any successful parse, including a non-Y success value, in which case
            // rows is empty.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("res", "error " + e.message)
            return false
        }
    }

    /**
     * Fetches the extra-info items and shows them in a dialog. Retrofit on Android delivers these
     * callbacks on the main thread, which showInfoAlert needs because it builds views.
     */
    internal fun getInfoDetails() {
        // Returns before the progress HUD is shown when no API instance is available, so there is
        // no HUD left to hide.
        val api = GetRetrofit.api() ?: return
        ProgressHUD.show(this)
        // The HUD is hidden in both onFailure and onResponse. The dialog opens only for an HTTP
        // success whose body says success "Y" and has a non-null items list; every other outcome
        // just hides the HUD.
        api.specialMentionsInfo(getPrefs().userToken)
            .enqueue(object : Callback<SpecialMentionsInfoModel> {
                override fun onFailure(call: Call<SpecialMentionsInfoModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<SpecialMentionsInfoModel>,
                    response: Response<SpecialMentionsInfoModel>,
                ) {
                    try {
                        ProgressHUD.hide()
                        val body = response.body()
                        val items = body?.response?.items
                        if (response.isSuccessful) {
                            if (body?.response?.success == "Y" && items != null) {
                                showInfoAlert(items)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Setup runs in two try blocks. The first inflates the layout, sets the tab labels and handles
     * deep links; if it throws, it returns before the second block, which handles the selectedType
     * extra and wires the tab listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // binding must be assigned before anything else below, because the inset listener,
            // resetViews and every tab handler use it.
            binding = ActivityAchievementsBinding.inflate(layoutInflater)
            // Edge-to-edge drawing is enabled before the content is set, so the inset listener
            // below is what keeps content clear of the system bars.
            enableEdgeToEdge()
            setContentView(binding.root)
            // Pad the root layout by the top and bottom system insets
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.parentLayout
            ) { v, insets ->
                val systemBars = insets.getInsets(519)
                // Only top and bottom padding are applied and horizontal padding is zeroed.
                // Returning the insets unchanged means they are not consumed here.
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            cioEvent("achievements", true)

            // Each label is fetched by key with a bundled string resource as the second argument;
            // txtTrophies and txtAll both use the "all" key.
            binding.txtSession.setText(RemoteStringHelper.getString(this, "str_sessions", R.string.str_sessions))
            binding.txtChallenges.setText(RemoteStringHelper.getString(this, "challenges", R.string.challenges))
            binding.tvAchievements.setText(RemoteStringHelper.getString(this, "achievements", R.string.achievements))
            binding.txtMinutes.setText(RemoteStringHelper.getString(this, "minutes", R.string.minutes))
            binding.txtStreak.setText(RemoteStringHelper.getString(this, "streak", R.string.streak))
            binding.txtTrophies.setText(RemoteStringHelper.getString(this, "all", R.string.all))
            binding.txtAll.setText(RemoteStringHelper.getString(this, "all", R.string.all))
            // Kept in its own try so a failure with this one label only prints and does not end
            // the rest of onCreate.
            try {
                binding.txtSpecialMentions.setText(RemoteStringHelper.getString(this, "str_special_mentions", R.string.str_special_mentions))
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

            val intentToCheck = getIntent()
            // A deep link needs a non-null data URI and action, and the action must equal
            // ACTION_VIEW ignoring case.
            if (intentToCheck != null && intentToCheck.data != null && intentToCheck.action != null) {
                if (intentToCheck.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true

                    try {
                        // When purchaseFlag is false and neither trialUserFlag nor
                        // profileFeatureDisable equals "N" (ignoring case), the screen hands off
                        // to Home in a fresh task and finishes. The return also skips the listener
                        // setup.
                        if (!getPrefs().purchaseFlag && !getPrefs()
                                .trialUserFlag
                                .equals("N", ignoreCase = true) && !getPrefs()
                                .profileFeatureDisable
                                .equals("N", ignoreCase = true)
                        ) {
                            val intent = Intent(this@AchievementsActivity, Home::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("navigate_to", "show_home")
                            startActivity(intent)
                            finish()
                            return
                        }

                        val uri = intentToCheck.data
                        // Maps the lowercase query value to a category: "trophies" gives Trophy,
                        // "sessions" gives Sessions, "minutes" Minutes, "streak" Streak and
                        // "challenges" Challenge. A missing or unknown value leaves selectedType
                        // at its default "Trophy" with no tab highlighted.
                        val badgeType = uri?.getQueryParameter("Type")
                        when (badgeType) {
                            "trophies" -> {
                                selectedType = "Trophy"
                                resetViews()
                                binding.txtTrophies.setBackground(getDrawable(R.drawable.selected_bg))
                                val typedValue = TypedValue()
                                theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                                @ColorInt val color = typedValue.data
                                binding.txtTrophies.setTextColor(color)
                            }

                            "sessions" -> {
                                // resetViews does not read selectedType, so calling it before the
                                // assignment here gives the same result as in the other branches.
                                resetViews()
                                selectedType = "Sessions"
                                binding.txtSession.setBackground(getDrawable(R.drawable.selected_bg))
                                val typedValue = TypedValue()
                                theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                                @ColorInt val color = typedValue.data
                                binding.txtSession.setTextColor(color)
                            }

                            "minutes" -> {
                                selectedType = "Minutes"
                                resetViews()
                                binding.txtMinutes.setBackground(getDrawable(R.drawable.selected_bg))
                                val typedValue = TypedValue()
                                theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                                @ColorInt val color = typedValue.data
                                binding.txtMinutes.setTextColor(color)
                            }

                            "streak" -> {
                                selectedType = "Streak"
                                resetViews()
                                binding.txtStreak.setBackground(getDrawable(R.drawable.selected_bg))
                                val typedValue = TypedValue()
                                theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                                @ColorInt val color = typedValue.data
                                binding.txtStreak.setTextColor(color)
                            }

                            "challenges" -> {
                                selectedType = "Challenge"
                                resetViews()
                                binding.txtChallenges.setBackground(getDrawable(R.drawable.selected_bg))
                                val typedValue = TypedValue()
                                theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                                @ColorInt val color = typedValue.data
                                binding.txtChallenges.setTextColor(color)
                            }
                        }

                        // Picks the loader from the resulting selectedType. For example,
                        // ?Type=streak gives Streak and runs loadTrophyTask, while a missing Type
                        // stays Trophy and runs getSpecialMentions.
                        if (selectedType == "Sessions" || selectedType == "Minutes" || selectedType == "Streak") {
                            loadTrophyTask()
                        } else if (selectedType == "Challenge") {
                            loadBadges()
                        } else if (selectedType == "Trophy") {
                            getSpecialMentions()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the first block ends onCreate here, so the tab and back listeners
            // below are never set.
            e.printStackTrace()
            return
        }



        try {
            // A deep link has already chosen and loaded its tab, so the selectedType extra and the
            // default load apply only to normal launches.
            if (!isOpenedFromPush) {
                if (intent.hasExtra("selectedType")) {
                    // Only "Trophy" is acted on below. Any other value is stored but triggers no
                    // highlight or load here, so the list stays empty until a tab is tapped.
                    selectedType = intent.getStringExtra("selectedType")!!

                    if (selectedType == "Trophy") {
                        resetViews()
                        binding.txtTrophies.setBackground(getDrawable(R.drawable.selected_bg))
                        val typedValue = TypedValue()
                        theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
                        @ColorInt val color = typedValue.data
                        binding.txtTrophies.setTextColor(color)
                        getSpecialMentions()
                    }

                } else {
                    // With no extra, the default "Trophy" category opens on special mentions.
                    getSpecialMentions()
                }
            }

            // Each handler passes the activity into a companion helper, which then works only
            // through that reference.
            binding.txtSession.setOnClickListener {
                selectSessions(this, it)
            }
            binding.txtSpecialMentions.setOnClickListener {
                selectSpecialMentions(this, it)
            }
            binding.txtMinutes.setOnClickListener {
                selectMinutes(this, it)
            }
            binding.txtStreak.setOnClickListener {
                selectStreak(this, it)
            }
            binding.txtTrophies.setOnClickListener {
                selectTrophies(this, it)
            }
            binding.txtChallenges.setOnClickListener {
                selectChallenges(this, it)
            }
            binding.imgBack.setOnClickListener {
                onBackClick(this, it)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click helpers that take the activity explicitly. Each select helper calls resetViews before
     * highlighting its own tab; the reverse order would repaint the chosen tab as unselected.
     */
    companion object {

        /**
         * Goes through the back dispatcher rather than calling finish directly, so the normal back
         * handling of the activity runs.
         */
        private fun onBackClick(activity: AchievementsActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Sessions, Minutes and Streak share loadTrophyTask; only the Type sent in the request
         * differs.
         */
        private fun selectSessions(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Sessions"
            activity.resetViews()
            activity.binding.txtSession.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtSession.setTextColor(color)

            activity.loadTrophyTask()
        }

        /**
         * Also sets "Trophy", so badge requests and share wording behave as on the trophy tab, but
         * here the special-mentions list is loaded.
         */
        private fun selectSpecialMentions(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Trophy"
            activity.resetViews()
            activity.binding.txtSpecialMentions.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtSpecialMentions.setTextColor(color)

            activity.getSpecialMentions()
        }

        private fun selectMinutes(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Minutes"
            activity.resetViews()
            activity.binding.txtMinutes.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtMinutes.setTextColor(color)

            activity.loadTrophyTask()
        }

        private fun selectStreak(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Streak"
            activity.resetViews()
            activity.binding.txtStreak.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtStreak.setTextColor(color)

            activity.loadTrophyTask()
        }

        /**
         * Sets the category and swaps back to the special-mentions scroll view without fetching,
         * so it shows whatever that view already holds.
         */
        private fun selectTrophies(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Trophy"
            activity.resetViews()
            activity.binding.txtTrophies.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtTrophies.setTextColor(color)

            activity.binding.recyclerViewAchievements.gone()
            activity.binding.nestedScrollView.visible()
        }

        /**
         * Challenge goes through loadBadges, so the rows come from the badge request and are shown
         * with ChallengeAdapter.
         */
        private fun selectChallenges(activity: AchievementsActivity, view: View) {
            activity.selectedType = "Challenge"
            activity.resetViews()
            activity.binding.txtChallenges.setBackground(activity.getDrawable(R.drawable.selected_bg))
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.achievements_selected_text, typedValue, true)
            @ColorInt val color = typedValue.data
            activity.binding.txtChallenges.setTextColor(color)

            activity.loadBadges()
        }

        /**
         * Used by the OK button of the info dialog; a failing dismiss only prints its exception.
         */
        private fun dismissDialog(
            dialog: AlertDialog,
            view: View,
        ) {
            try {
                dialog.dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * After a deep link there may be nothing below this screen, so Home is started in a new,
     * cleared task with the show_home extra. A normal launch just finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clears previous activities
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // Clears task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Ensures new task
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Shows the special-mentions scroll view and sends the request with a SpecialMentionsCallback
     * bound to this activity. Without a network, only a toast is shown and the current views stay
     * as they are.
     */
    private fun getSpecialMentions() {
        if (isNetworkAvailable(this)) {
            binding.recyclerViewAchievements.gone()
            binding.nestedScrollView.visible()
            ProgressHUD.show(this)
            lifecycleScope.launch {
                // The prefs read runs on the IO dispatcher; the coroutine then resumes on the main
                // thread to build and enqueue the call.
                val token = withContext(Dispatchers.IO) {
                    getPrefs().userToken
                }

                // When GetRetrofit.api() returns null, response is null and no request is
                // enqueued.
                val response = GetRetrofit.api()
                    ?.getSpecialMentions(token)

                response?.enqueue(SpecialMentionsCallback(this@AchievementsActivity))
            }

        } else {
            toastFailed(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Builds a dialog listing the info items, with a single OK label that dismisses it. Any
     * exception while building is printed and no dialog appears.
     */
    private fun showInfoAlert(items: List<SpecialMentionsInfoModel.Item>) {
        try {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.alert_more_info, null, false)

            val rvMoreInfo = view.findViewById<RecyclerView>(R.id.rvMoreInfo)
            val txtShare = view.findViewById<TextView>(R.id.txtShare)

            txtShare.text = RemoteStringHelper.getString(this, "ok", R.string.ok)


            // The adapter reads the list it is given; it is not copied.
            val adapter = MoreInfoAdapter(items)
            val layManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // The layout animation runs when the list first lays out its rows.
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)

            rvMoreInfo.setLayoutAnimation(controller)
            rvMoreInfo.layoutManager = layManager
            rvMoreInfo.itemAnimator = DefaultItemAnimator()
            rvMoreInfo.adapter = adapter

            // Disable nested scrolling of the recyclerview
            rvMoreInfo.isNestedScrollingEnabled = false
            adapter.notifyDataSetChanged()


            // Create alert dialog
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setView(view)
            val alertDialog = alertDialogBuilder.create()


            // Show dialog
            alertDialog.show()
            val window = alertDialog.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // The label that says OK reuses the txtShare id from the dialog layout and only closes
            // the dialog.
            txtShare.setOnClickListener {
                dismissDialog(alertDialog, it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds each info item's title, description and image into a row of layout_more_info_item.
     */
    inner class MoreInfoAdapter(private val items: List<SpecialMentionsInfoModel.Item>) :
        RecyclerView.Adapter<MoreInfoAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_more_info_item, parent, false)
            return ViewHolder(itemView)
        }

        /**
         * A failure while binding one row is printed; the other rows still bind.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            try {
                holder.txtTitle.text = item.title
                holder.txtDes.text = item.description

                val bitmapUrl = item.image
                // Loaded with no placeholder or error drawable, so a failed load leaves the view
                // with its layout's image.
                holder.imgShareIcon.load(bitmapUrl)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgShareIcon: ImageView = v.findViewById(R.id.imgShareIcon)
            val txtTitle: TextView = v.findViewById(R.id.txtTitle)
            val txtDes: TextView = v.findViewById(R.id.txtDes)
        }
    }

    /**
     * Loads badge rows for the current category into the recycler view, hiding the
     * special-mentions scroll view. Both loader jobs are cancelled first, so only this request can
     * update sessionList.
     */
    private fun loadBadges() {
        // The list view is shown before the data arrives, so the previous tab's rows stay visible
        // under the HUD until the new ones replace them.
        binding.recyclerViewAchievements.visible()
        binding.nestedScrollView.gone()

        ProgressHUD.show(this)
        // previous job ko cancel kar do
        badgesTaskJob?.cancel()
        trophyTaskJob?.cancel()

        // On cancellation the coroutine ends when withContext returns, so stale results never
        // reach sessionList. The blocking request itself still runs until it finishes.
        badgesTaskJob = lifecycleScope.launch {
            var success = false
            // A local list keeps the IO-side parsing away from sessionList, which the current
            // adapter may be reading on the main thread.
            val rows = ArrayList<HashMap<String, String>>()

            // The lambda writes success on the IO thread; withContext returning makes that write
            // visible here on the main thread.
            withContext(Dispatchers.IO) {
                success = fetchBadges(rows)
            }

            try {
                ProgressHUD.hide()

                // On failure the list and adapter are left untouched, so the screen keeps showing
                // the earlier rows.
                if (success) {
                    sessionList.clear()
                    sessionList.addAll(rows)
                    // Trophy rows use AchievementsAdapter and every other category uses
                    // ChallengeAdapter; both get the same shared list and click listener.
                    if (selectedType == "Trophy") {
                        L.print(":// Achievements adapter loaded")
                        val adapter = AchievementsAdapter(sessionList, this@AchievementsActivity, callbackListener)
                        linearLayoutManager = LinearLayoutManager(this@AchievementsActivity, RecyclerView.VERTICAL, false)
                        binding.recyclerViewAchievements.layoutManager = linearLayoutManager
                        binding.recyclerViewAchievements.itemAnimator = DefaultItemAnimator()
                        binding.recyclerViewAchievements.adapter = adapter
                        binding.recyclerViewAchievements.isNestedScrollingEnabled = false

                        adapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        L.print(":// Achievements adapter loaded")
                        // A new adapter, layout manager and animator are installed on every load
                        // instead of updating the old adapter.
                        val adapter = ChallengeAdapter(sessionList, this@AchievementsActivity, callbackListener)
                        linearLayoutManager = LinearLayoutManager(this@AchievementsActivity, RecyclerView.VERTICAL, false)
                        binding.recyclerViewAchievements.layoutManager = linearLayoutManager
                        binding.recyclerViewAchievements.itemAnimator = DefaultItemAnimator()
                        binding.recyclerViewAchievements.adapter = adapter
                        binding.recyclerViewAchievements.isNestedScrollingEnabled = false

                        adapter.notifyDataSetChanged()
                        isLoading = false
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads milestone rows and the header description for Sessions, Minutes or Streak. It cancels
     * both jobs and copies results into sessionList on the main thread, as loadBadges does.
     */
    private fun loadTrophyTask() {
        binding.recyclerViewAchievements.visible()
        binding.nestedScrollView.gone()

        ProgressHUD.show(this)
        // previous job ko cancel kar do
        trophyTaskJob?.cancel()
        badgesTaskJob?.cancel()

        // Any job still running for an earlier tab has already been cancelled above, so a slow
        // reply for an old tab cannot overwrite this one.
        trophyTaskJob = lifecycleScope.launch {
            var success = false
            var description = ""
            val rows = ArrayList<HashMap<String, String>>()

            withContext(Dispatchers.IO) {
                // The callback may run before the item parsing fails; its value is used only when
                // the whole fetch reports success.
                success = fetchTrophyData(rows) { descr ->
                    // background thread me call hoga
                    description = descr
                }
            }

            try {
                ProgressHUD.hide()

                // On failure the header text, the list and the adapter all keep their earlier
                // content.
                if (success) {
                    // Set before the list is swapped, so the header and the rows change together
                    // in one main-thread pass.
                    binding.txtAchievementsDes.text = description
                    sessionList.clear()
                    sessionList.addAll(rows)
                    L.print(":// Achievements adapter loaded")

                    val adapter = AchievementsAdapter(sessionList, this@AchievementsActivity, callbackListener)
                    linearLayoutManager = LinearLayoutManager(this@AchievementsActivity, RecyclerView.VERTICAL, false)
                    binding.recyclerViewAchievements.layoutManager = linearLayoutManager
                    binding.recyclerViewAchievements.itemAnimator = DefaultItemAnimator()
                    binding.recyclerViewAchievements.adapter = adapter
                    binding.recyclerViewAchievements.isNestedScrollingEnabled = false

                    adapter.notifyDataSetChanged()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Paints all seven tab labels with the unselected background and the theme's unselected text
     * color, so exactly one tab looks selected once a helper highlights its own. A failure is
     * printed and leaves the tabs partly repainted.
     */
    private fun resetViews() {
        try {
            binding.txtSession.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtMinutes.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtStreak.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtTrophies.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtChallenges.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtAll.setBackground(getDrawable(R.drawable.unselected_bg))
            binding.txtSpecialMentions.setBackground(getDrawable(R.drawable.unselected_bg))

            // The color comes from a theme attribute, so it follows whichever theme the activity
            // is using.
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.achievements_unselected_text, typedValue, true)
            @ColorInt val color = typedValue.data

            binding.txtSession.setTextColor(color)
            binding.txtMinutes.setTextColor(color)
            binding.txtStreak.setTextColor(color)
            binding.txtTrophies.setTextColor(color)
            binding.txtChallenges.setTextColor(color)
            binding.txtAll.setTextColor(color)
            binding.txtSpecialMentions.setTextColor(color)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
