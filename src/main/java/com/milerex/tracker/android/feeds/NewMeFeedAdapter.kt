/*
 * Renders a list of feed entries, each a map of string fields, as rows that show a profile
 * picture, a highlighted sentence, notes, badges, a media card and a time range. getView inflates
 * a row once, caches its views in a ViewHolder kept in the row's tag, and then, on every bind,
 * sets text, visibility and click listeners from that row's map. Several fields hold JSON text
 * (Badges, Highlights, PlaylistDetails, MantraDetails) that is parsed during the bind. The "more"
 * button opens a dialog built by displayPresetOptions. Its share choice reads the JSON stored
 * through setResponse and indexes its Timeline array by row position, so that response must list
 * entries in the same order as everyoneList. Its delete choice runs a coroutine on the activity's
 * lifecycleScope.
 */
package com.milerex.tracker.android.feeds

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import com.revenuecat.purchases.PurchasesError

import androidx.core.content.res.ResourcesCompat
import org.apache.commons.text.StringEscapeUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Objects

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Binds rows straight from everyoneList by index. That same list and this adapter instance are
 * handed to DeleteTimelineCoroutine. The three label strings become the dialog options in the
 * order share, delete, cancel.
 */
class NewMeFeedAdapter(
    val mActivity: Activity,
    val everyoneList: ArrayList<HashMap<String, String>>,
    private val strShare: String,
    private val strDelete: String,
    private val strCancel: String
) : BaseAdapter() {


    companion object {
        const val TAG_RESPONSE = "response"
        const val TAG_SUCCESS = "success"
        /**
         * Layout inflated for each row of the options dialog in MenuOptionAdapter.
         */
        const val RESOURCE = R.layout.feed_option_dialog_layout

        /**
         * Request code passed to startActivityForResult when opening the comments and notes
         * screens, so the hosting activity's onActivityResult can tell those results apart.
         */
        private var INTENT_EVERYONE_REPLY = 101

        /**
         * Builds the time label for one row from two "yyyy-MM-dd HH:mm:ss" strings. Only an empty
         * end_date selects the start-only format. Any exception during parsing, including an
         * unparsable start, leaves the result as an empty string, because start_date_time is only
         * assigned as the last step of each branch. The SimpleDateFormat instances take no locale,
         * so month names and the AM/PM marker follow the device's default locale and time zone.
         */
        fun convertion_date(
            context: Context,
            start_date: String?,
            end_date: String?
        ): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat_dd = SimpleDateFormat("yyyy-MM-dd")
            var rightNow: Date? = null
            var start_date_time = ""
            var dd = ""
            try {
                // A null end_date is not equal to "" and so takes the range path. Parsing null
                // there throws, and the catch below turns that into an empty label.
                if (end_date != "") {
                    val sdate = inputFormat.parse(start_date)
                    val edate = inputFormat.parse(end_date)


                    // dd is the start's calendar day as "yyyy-MM-dd". The range branch compares it
                    // with the end's day.
                    dd = outputFormat_dd.format(sdate)
                    val endDay = outputFormat_dd.format(edate)

                    // The full dates are compared, so the end is printed as a bare
                    // time whenever both timestamps share that date; otherwise both ends
                    // carry month and day. For 07:00 to 07:30 on one day the result is the start
                    // as "MMM dd, 07:00 AM", then the str_to text, then "07:30 AM".
                    if (dd == endDay) {
                        rightNow = inputFormat.parse(start_date)
                        val rightNow_end = inputFormat.parse(end_date)

                        val dateTimeFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val timeFormat = SimpleDateFormat("hh:mm aa")
                        val str_start_time = dateTimeFormat.format(rightNow)
                        val str_end_time = timeFormat.format(rightNow_end)
                        start_date_time = str_start_time + " " + RemoteStringHelper.getString(context, "str_to", R.string.str_to) + " " + str_end_time
                    } else {
                        rightNow = inputFormat.parse(start_date)
                        val rightNow_end = inputFormat.parse(end_date)

                        val dateTimeFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val str_start_time = dateTimeFormat.format(rightNow)
                        val str_end_time = dateTimeFormat.format(rightNow_end)
                        start_date_time = str_start_time + " " + RemoteStringHelper.getString(context, "str_to", R.string.str_to) + " " + str_end_time
                    }
                } else {
                    // The start alone is formatted. A start at 07:00 gives "MMM dd, 07:00 AM",
                    // with no "to" part.
                    rightNow = inputFormat.parse(start_date)
                    dd = outputFormat_dd.format(rightNow)
                    val dateTimeFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    val str_start_time = dateTimeFormat.format(rightNow)
                    start_date_time = str_start_time
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The label is empty whenever the catch above ran before a branch finished.
            return start_date_time
        }
    }

    /**
     * Application context used for string lookups and for starting some activities. Those intents
     * add FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * non-Activity context.
     */
    private var mAppContext: Context? = null
    private var pd: ProgressDialog? = null
    private var inflater: LayoutInflater? = null
    private val mOptionArray: Array<FeedClickOptionArray>
    /**
     * Raw JSON text set by setResponse and parsed only when the share option is chosen.
     */
    private var responseFeed: String? = null
    private var mLastClickTime: Long = 0
    /**
     * The current user's first name, read once from prefs. Its first letter is the placeholder for
     * every row whose FriendProfileImage is empty.
     */
    private var yourName: String? = null
    /**
     * Typeface loaded from R.font.museosans_500 and used for the name span and the highlight span.
     */
    private val RotoboMedium: Typeface
    /**
     * Typeface used for the sentence part of the highlighted text.
     */
    private val RobotoLight: Typeface
    /**
     * Replaced with a new list on each row bind that has badges, so each EveryOneBadgeAdapter
     * keeps the list built for its own row.
     */
    private var badgesList = ArrayList<HashMap<String, String>>()
    private var replyDetialsList = ArrayList<HashMap<String, String>>()
    private var networkEditor: SharedPreferences.Editor? = null
    /**
     * Holds only the badge adapter created most recently. Each row's list view keeps its own
     * adapter reference.
     */
    private var mBadgeAdapter: EveryOneBadgeAdapter? = null

    /**
     * Cache of the row's child views, filled once when a row is inflated and read back from the
     * row's tag on reuse, so findViewById runs only for new rows.
     */
    inner class ViewHolder {
        var image_one: ImageView? = null
        var image_two: ImageView? = null
        var image_three: ImageView? = null
        var image_four: ImageView? = null
        var view_last: View? = null
        var user_profile_txt: TextView? = null
        var feed_content_parent: LinearLayout? = null
        var user_image: CircularImageView? = null
        var user_add_notes: TextView? = null
        var feeds_holder: LinearLayout? = null
        var multiimages: RelativeLayout? = null
        var cheers_btn_text: TextView? = null
        var feed_username_with_detail: TextView? = null
        var meditation_music_holder_parent: LinearLayout? = null
        var music_image_name_parent: RelativeLayout? = null
        var song_banner_img: ImageView? = null
        var song_name_duration_holder: LinearLayout? = null
        var song_name_text_view: TextView? = null
        var song_duaration_text_view: TextView? = null
        var feed_comment_text: TextView? = null
        var feed_comment_remaining_text: TextView? = null
        var comments_holder_parent: LinearLayout? = null
        var divider: TextView? = null
        var cheers_count: TextView? = null
        var comments_count: TextView? = null
        var time_date_text_view: TextView? = null
        var lay_comment: LinearLayout? = null
        var lay_more: LinearLayout? = null
        var lay_emot_heart: LinearLayout? = null
        var img_before_emote: ImageView? = null
        var img_after_emote: ImageView? = null
        var txt_before_emote: TextView? = null
        var txt_after_emote: TextView? = null
        var lay_high_five: LinearLayout? = null
        var lay_add_notes: LinearLayout? = null
        var comment_btn_text: TextView? = null
        var avg_state_of_mind_text: TextView? = null
        var notes_text_view: TextView? = null
        var three_dots: TextView? = null
        var notes_txt: TextView? = null
        var unlocked_badges_parent: RelativeLayout? = null
        var unlocked_badges_holder_parent: LinearLayout? = null
        var badges_horizontal_list: HorizontalListView? = null
        var milestones_parent: RelativeLayout? = null
        var milestones_horizontal_list: HorizontalListView? = null
        var milestones_holder_parent: LinearLayout? = null
        var notes_holder_parent: LinearLayout? = null
        var share_container_parent: LinearLayout? = null
        var load_more: RelativeLayout? = null
    }

    /**
     * Adapter for the rows of the options dialog. It draws each FeedClickOptionArray by its
     * optionName only.
     */
    inner class MenuOptionAdapter(
        context: Context,
        objects: Array<FeedClickOptionArray>
    ) :
        ArrayAdapter<FeedClickOptionArray>(
            context,
            RESOURCE, objects
        ) {

        private var objectsVal = objects
        private val menuInflater: LayoutInflater

        inner class ViewHolder {
            var nameTxVw: TextView? = null
        }

        init {
            menuInflater = LayoutInflater.from(context)
            Log.e("OptionObject in Adapter", "$objects")
        }

        /**
         * Reuses convertView when given. Otherwise it inflates a row and stores its holder in the
         * tag, the same way the outer getView does.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: ViewHolder

            if (convertView == null) {
                // Inflating with a null parent means the root's layout params from the XML are not
                // applied.
                view = menuInflater.inflate(RESOURCE, null)
                holder = ViewHolder()
                holder.nameTxVw = view.findViewById(R.id.miastorowText)
                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                view = convertView
            }
            val menuOption = objectsVal[position]
            // Two spaces are prepended to indent the label.
            holder.nameTxVw!!.text = "  " + menuOption.optionName

            // Positions 0 and 1 (share and delete in mOptionArray order) share one text color, and
            // every later position gets the other. Reordering mOptionArray changes which option is
            // colored which way.
            when (position) {
                0 -> holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                1 -> holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                else -> holder.nameTxVw!!.setTextColor(Color.parseColor("#dc4135"))
            }


            return view
        }
    }

    /**
     * Runs once per adapter. The inflater, contexts, user name and fonts are fetched here rather
     * than per row.
     */
    init {
        inflater = mActivity.getLayoutInflater()
        mAppContext = mActivity.getApplicationContext()
        yourName = getPrefs().userFirstName


        // getFont returns null when the font cannot be loaded, so the !! turns a missing font into
        // an exception at construction time.
        RotoboMedium = ResourcesCompat.getFont(mActivity, R.font.museosans_500)!!
        RobotoLight = ResourcesCompat.getFont(mActivity, R.font.roboto_light)!!

        // The array order defines the `which` values handled in displayPresetOptions: 0 share, 1
        // delete and 2 cancel. Cancel has no branch there and only dismisses the dialog.
        mOptionArray = arrayOf(
            FeedClickOptionArray(strShare, "share_feed"),
            FeedClickOptionArray(strDelete, "delete_feed"),
            FeedClickOptionArray(strCancel, "cancel_feed")
        )
    }

    override fun getCount(): Int {
        return everyoneList.size
    }

    /**
     * Returns the position itself, not the row's map, so callers of getItem receive an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Does nothing when the activity is not a LifecycleOwner, and in that case no HUD is shown.
     * Otherwise it shows the HUD and starts DeleteTimelineCoroutine with the position, this
     * adapter and the timeline id. This method never hides the HUD. Because the work is scoped to
     * lifecycleScope, it is cancelled when the activity is destroyed. The userId argument is not
     * forwarded.
     */
    private fun deleteTimeline(userId: String, timelineId: String, position: Int) {
        val lifecycleOwner = mActivity as? LifecycleOwner ?: return
        ProgressHUD.show(mActivity)
        lifecycleOwner.lifecycleScope.launch {
            DeleteTimelineCoroutine(position, this@NewMeFeedAdapter, timelineId).run()
        }
    }


    /**
     * Binds row i. New rows get their views looked up and their fixed labels set once. Every bind
     * then sets visibility and text for the row's current data, because a recycled row still shows
     * the previous row's state. Many of the branches below therefore set a view both VISIBLE and
     * GONE.
     */
    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        if (null == convertView) {
            holder = ViewHolder()
            view = inflater!!.inflate(R.layout.everyone_recentfeeds, viewGroup, false)

            holder.view_last = view.findViewById(R.id.view_last)
            holder.user_profile_txt = view.findViewById(R.id.user_profile_txt)
            holder.feed_content_parent = view.findViewById(R.id.feed_content_parent)
            holder.user_image = view.findViewById(R.id.user_image)
            holder.feeds_holder = view.findViewById(R.id.feeds_holder)
            holder.cheers_btn_text = view.findViewById(R.id.cheers_btn_text)
            holder.feed_username_with_detail = view.findViewById(R.id.feedUsernameWithDetail)
            holder.meditation_music_holder_parent = view.findViewById(R.id.meditationMusicHolderParent)
            holder.music_image_name_parent = view.findViewById(R.id.musicImageNameParent)
            holder.song_banner_img = view.findViewById(R.id.songBannerImg)
            holder.song_name_duration_holder = view.findViewById(R.id.songNameDurationHolder)
            holder.song_name_text_view = view.findViewById(R.id.songNameTextView)
            holder.song_duaration_text_view = view.findViewById(R.id.songDuarationTextView)
            holder.cheers_count = view.findViewById(R.id.cheersCount)
            holder.comments_count = view.findViewById(R.id.commentsCount)
            holder.unlocked_badges_holder_parent = view.findViewById(R.id.unlockedBadgesHolderParent)
            holder.unlocked_badges_parent = view.findViewById(R.id.unlockedBadgesParent)
            holder.badges_horizontal_list = view.findViewById(R.id.badges_horizontal_list)
            holder.time_date_text_view = view.findViewById(R.id.time_date_text_view)
            // The cheers count is hidden once at inflation, and no later step in this method shows
            // it again.
            holder.cheers_count!!.visibility = View.GONE
            holder.divider = view.findViewById(R.id.divider)
            holder.lay_comment = view.findViewById(R.id.lay_comment)
            holder.lay_add_notes = view.findViewById(R.id.lay_notes)
            holder.lay_more = view.findViewById(R.id.lay_more)
            holder.lay_high_five = view.findViewById(R.id.lay_high_five)
            holder.user_add_notes = view.findViewById(R.id.add_notes_text)
            holder.notes_txt = view.findViewById(R.id.notesTxt)
            holder.three_dots = view.findViewById(R.id.threeDots)
            // Fixed labels are looked up by a string key together with an R.string resource and
            // are set only at inflation, since they do not differ between rows.
            holder.three_dots!!.text = RemoteStringHelper.getString(mAppContext!!, "str_more", R.string.str_more)
            holder.comment_btn_text = view.findViewById(R.id.comment_btn_text)
            holder.image_one = view.findViewById<ImageView>(R.id.imageOne)
            holder.image_three = view.findViewById<ImageView>(R.id.imageThree)
            holder.image_two = view.findViewById<ImageView>(R.id.imageTwo)
            holder.image_four = view.findViewById<ImageView>(R.id.imageFour)
            holder.multiimages = view.findViewById<RelativeLayout>(R.id.multiimages_)

            holder.user_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.text = RemoteStringHelper.getString(mActivity, "str_add_note", R.string.str_add_note)
            holder.lay_add_notes!!.visibility = View.VISIBLE



            holder.cheers_btn_text!!.text = RemoteStringHelper.getString(mAppContext!!, "str_cheers", R.string.str_cheers)

            holder.comment_btn_text!!.text = RemoteStringHelper.getString(mAppContext!!, "str_comment", R.string.str_comment)

            holder.lay_emot_heart = view.findViewById(R.id.lay_emot_heart)

            // findViewById returns null when the inflated layout has no view with this id, so the
            // label is set only if the view exists.
            holder.avg_state_of_mind_text = view.findViewById(R.id.tv_avg_state_of_mind) as TextView?
            if (holder.avg_state_of_mind_text != null) {
                holder.avg_state_of_mind_text!!.text = RemoteStringHelper.getString(mAppContext!!, "str_avg_steteofmind", R.string.str_avg_steteofmind)
            }

            holder.img_before_emote = view.findViewById(R.id.img_before_emote)
            holder.img_after_emote = view.findViewById(R.id.img_after_emote)

            holder.txt_before_emote = view.findViewById(R.id.txt_before_emote)
            holder.txt_after_emote = view.findViewById(R.id.txt_after_emote)

            view.tag = holder
        } else {
            // Reused row: the cached holder is read back from the tag that was stored at
            // inflation.
            holder = convertView.tag as ViewHolder
        }


        // The spacer view shows only under the final row. With 5 entries, it is visible only when
        // i is 4.
        if (i == everyoneList.size - 1) {
            holder.view_last!!.visibility = View.VISIBLE
        } else {
            holder.view_last!!.visibility = View.GONE
        }


        // A missing FriendProfileImage key gives null, which is not equal to "", so it also goes
        // to load. Only an exact empty string shows the initial-letter placeholder.
        if (everyoneList[i]["FriendProfileImage"] != "") {
            holder.user_profile_txt!!.text = ""
            load(holder.user_image!!, everyoneList[i]["FriendProfileImage"])
        } else {
            holder.user_image!!.setImageResource(R.drawable.green_profile_round)
            var firstletter = ""
            if (yourName != null) {
                if (!yourName!!.isEmpty()) {
                    firstletter = yourName!!.substring(0, 1)
                }
            }
            holder.user_profile_txt!!.text = firstletter
        }


        L.m("Notes", everyoneList[i]["Notes"].toString())

        // Notes may contain Java-style escape sequences. unescapeJava turns a backslash followed
        // by n into a real line break before display.
        if (everyoneList[i]["Notes"].isNullOrEmpty()) {
            holder.notes_txt!!.visibility = View.GONE
        } else {
            holder.notes_txt!!.visibility = View.VISIBLE
            val notestxt = everyoneList[i]["Notes"]

            holder.notes_txt!!.text = StringEscapeUtils.unescapeJava(notestxt)

        }


        // A missing or non-numeric ReplyCount counts as 0. The divider and the count label use the
        // same threshold: "3" shows the divider and "3 " followed by the comments label, while "0"
        // or "abc" hides both.
        val replyCountText = everyoneList[i]["ReplyCount"]
        val replyCount = replyCountText?.toIntOrNull() ?: 0
        if (replyCount == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }

        if (replyCount > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            holder.comments_count!!.text = replyCount.toString() + " " + RemoteStringHelper.getString(mAppContext!!, "comments", R.string.comments)
        } else {
            holder.comments_count!!.visibility = View.GONE
        }

        // The high-five area is reset to visible on every bind. It is hidden only when Badges
        // parses to an empty array, for example "[]".
        holder.lay_high_five!!.visibility = View.VISIBLE
        // Badges is parsed as a JSON array of objects. A missing BadgeName, Image, Text,
        // BadgeShareImage, EnableFlag or BadgeColorCode throws out of the loop to the catch below.
        // That skips the rest of the badges and the adapter assignment, so the list keeps whatever
        // adapter it had before.
        if (everyoneList[i]["Badges"] != "" && everyoneList[i]["Badges"] != null) {
            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            try {
                val badgesArray = JSONArray(everyoneList[i]["Badges"])
                if (badgesArray.length() > 0) {
                    badgesList = ArrayList()
                    var map = HashMap<String, String>()
                    for (j in 0 until badgesArray.length()) {
                        map["BadgeName"] = badgesArray.getJSONObject(j).getString("BadgeName")
                        map["Image"] = badgesArray.getJSONObject(j).getString("Image")
                        map["Text"] = badgesArray.getJSONObject(j).getString("Text")
                        map["BadgeShareImage"] = badgesArray.getJSONObject(j).getString("BadgeShareImage")

                        // An absent BadgeType and an empty one both store "". Message below
                        // follows the same rule.
                        if (badgesArray.getJSONObject(j).has("BadgeType")) {
                            if (badgesArray.getJSONObject(j).getString("BadgeType") == "") {
                                map["BadgeType"] = ""
                            } else {
                                map["BadgeType"] = badgesArray.getJSONObject(j).getString("BadgeType")
                            }
                        } else {
                            map["BadgeType"] = ""
                        }

                        if (badgesArray.getJSONObject(j).has("Message")) {
                            if (badgesArray.getJSONObject(j).getString("Message") == "") {

                                map["Message"] = ""
                            } else {
                                map["Message"] = badgesArray.getJSONObject(j).getString("Message")
                            }
                        } else {
                            map["Message"] = ""
                        }

                        // ShareSubject is stored under the key ShareTitle. This inner catch lets a
                        // badge without share fields still be added, with those two keys left out
                        // of its map.
                        try {
                            map["ShareTitle"] = badgesArray.getJSONObject(j).getString("ShareSubject")
                            map["ShareText"] = badgesArray.getJSONObject(j).getString("ShareText")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }


                        map["EnableFlag"] = badgesArray.getJSONObject(j).getString("EnableFlag")
                        map["BadgeColorCode"] = badgesArray.getJSONObject(j).getString("BadgeColorCode")
                        badgesList.add(map)
                        // A fresh map is created for each badge so the list entries do not all
                        // point to one map.
                        map = HashMap()
                    }

                    if (!badgesList.isEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
                        // The value passed to EveryOneBadgeAdapter as its third argument is the
                        // row's Duration field.
                        val feedType = everyoneList[i]["Duration"].toString()
                        mBadgeAdapter = EveryOneBadgeAdapter(mActivity, badgesList, feedType)
                        holder.badges_horizontal_list!!.adapter = mBadgeAdapter
                    } else
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                } else {
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    holder.lay_high_five!!.visibility = View.GONE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE

        // Tapping the comment area, the feed body or the time label opens CommentsDetail with the
        // position and the row's whole map, which goes into the Intent as a Serializable HashMap.
        // The result comes back under INTENT_EVERYONE_REPLY.
        holder.lay_comment!!.setOnClickListener {
            val intent = Intent(mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", i)
            intent.putExtra("FEED", everyoneList[i])
            mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }
        holder.feeds_holder!!.setOnClickListener {
            val intent = Intent(mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", i)
            intent.putExtra("FEED", everyoneList[i])
            mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        holder.time_date_text_view!!.setOnClickListener {
            val intent = Intent(mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", i)
            intent.putExtra("FEED", everyoneList[i])
            mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        // The notes screen gets only the feed Id and reports back under the same request code.
        holder.lay_add_notes!!.setOnClickListener {
            val feed_notes = Intent(mActivity, NotesSubmitActivity::class.java)
            feed_notes.putExtra("FEEDID", everyoneList[i]["Id"])
            mActivity.startActivityForResult(feed_notes, INTENT_EVERYONE_REPLY)
        }

        var userNameWithHighlights = ""
        val sentence = everyoneList[i]["SentencedText"]

        // Only a sentence with visible characters gets the highlighted layout
        var trimmedSentence = ""
        if (sentence != null) {
            trimmedSentence = sentence.trim { it <= ' ' }
        }

        // The text is FriendName, a space, then SentencedText. The name gets the medium font and
        // the sentence gets the light font. With exactly one highlight, its length marks a bold
        // tail. Example: a 3-character name, a 20-character sentence and a 6-character
        // HighlightTxt give a 24-character text and space = 20 + 3 − 6 = 17, so bold runs from 18
        // to 24, the last 6 characters. The highlight is therefore assumed to end the sentence.
        if (trimmedSentence.isNotEmpty()) {
            try {
                val highlights = JSONArray(everyoneList[i]["Highlights"])

                val spaceText = " "
                userNameWithHighlights = everyoneList[i]["FriendName"] + spaceText + everyoneList[i]["SentencedText"]

                // Only the array's length and the first HighlightTxt are read. Two or more
                // highlights get no bold span at all.
                if (highlights.length() == 1) {
                    val string = highlights.getJSONObject(0).getString("HighlightTxt")
                    var space = everyoneList[i]["SentencedText"]!!.length + everyoneList[i]["FriendName"]!!.length
                    space -= string.length

                    L.m("hhh", "norm $space")

                    val normalSpannable = SpannableStringBuilder(userNameWithHighlights)
                    val nameFont = CustomTypefaceSpan("", RotoboMedium)
                    normalSpannable.setSpan(nameFont, 0, everyoneList[i]["FriendName"]!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    val mediumFont = CustomTypefaceSpan("", RobotoLight)
                    normalSpannable.setSpan(mediumFont, everyoneList[i]["FriendName"]!!.length + 1, userNameWithHighlights.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    val boldFont = CustomTypefaceSpan("", RotoboMedium)
                    normalSpannable.setSpan(boldFont, space + 1, userNameWithHighlights.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    holder.feed_username_with_detail!!.text = normalSpannable
                } else {
                    val normalSpannable = SpannableStringBuilder(userNameWithHighlights)
                    val nameFont = CustomTypefaceSpan("", RotoboMedium)
                    normalSpannable.setSpan(nameFont, 0, everyoneList[i]["FriendName"]!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    val mediumFont = CustomTypefaceSpan("", RobotoLight)
                    normalSpannable.setSpan(mediumFont, everyoneList[i]["FriendName"]!!.length + 1, userNameWithHighlights.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.feed_username_with_detail!!.text = normalSpannable
                }
            } catch (e: Exception) {
                // Any failure, such as Highlights that do not parse or span bounds out of range,
                // falls back to showing the name alone.
                e.printStackTrace()
                holder.feed_username_with_detail!!.text = everyoneList[i]["FriendName"]
            }
        } else {
            holder.feed_username_with_detail!!.text = everyoneList[i]["FriendName"]
        }


        // These sentence types share the media card. JAPA_FEED has its own card, and every other
        // type hides the card.
        if (everyoneList[i]["SentenceType"] == "GUIDED_MEDITATION" ||
            everyoneList[i]["SentenceType"] == "ROUTINE" ||
            everyoneList[i]["SentenceType"] == "PLAYLISTS" ||
            everyoneList[i]["SentenceType"] == "playlist" ||
            everyoneList[i]["SentenceType"] == "track" ||
            everyoneList[i]["SentenceType"] == "artist" ||
            everyoneList[i]["SentenceType"] == "album" ||
            everyoneList[i]["SentenceType"] == "YOUTUBE"

        ) {
            // Both ids stay empty unless the first PlaylistDetails object supplies them, and an
            // empty id skips the entitlement check on click.
            var offeringId = ""
            var entitlementId = ""
            Objects.toString(everyoneList[i]["SentenceType"])
            System.out.javaClass

            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            // The duration label is re-shown here because a recycled JAPA_FEED row leaves it GONE.
            holder.song_duaration_text_view!!.visibility = View.VISIBLE


            try {

                // The before/after panel is hidden when both emoji names are "None" in any letter
                // case, or when both heart rates are "0". A missing key compares as not equal, so
                // it does not cause hiding.
                if (everyoneList[i]["BeforeEmojiName"]
                        .equals("None", ignoreCase = true) &&
                    everyoneList[i]["AfterEmojiName"]
                        .equals("None", ignoreCase = true)
                ) {
                    holder.lay_emot_heart!!.setVisibility(View.GONE)
                } else if (everyoneList[i]["StartHeartRate"]
                        .equals("0", ignoreCase = true) &&
                    everyoneList[i]["EndHeartRate"]
                        .equals("0", ignoreCase = true)
                ) {
                    holder.lay_emot_heart!!.setVisibility(View.GONE)
                } else {

                    holder.lay_emot_heart!!.setVisibility(View.VISIBLE)

                    load(holder.img_before_emote!!, everyoneList[i]["BeforeEmojiImage"])
                    load(holder.img_after_emote!!, everyoneList[i]["AfterEmojiImage"])

                    holder.txt_before_emote!!.text = everyoneList[i]["BeforeEmojiName"]
                    holder.txt_after_emote!!.text = everyoneList[i]["AfterEmojiName"]

                }

            } catch (e: Exception) {
                e.printStackTrace()

            }


            try {
                // Only whether MusicColorCode is empty matters: a non-empty or missing value gets
                // the fixed translucent rounded background, and the code's own value is not used.
                if (!everyoneList[i]["MusicColorCode"].equals("")) {

                    holder.music_image_name_parent!!.background = setBackgroundRoundCorner("#1AFFFFFF", 6)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A non-empty PlaylistDetails array selects the playlist or routine path from its
            // first object. An empty array selects the single-track path driven by the
            // MusicCategory and MusicId fields.
            try {
                val playarray: JSONArray
                playarray = JSONArray(everyoneList[i]["PlaylistDetails"])


                if (playarray.length() > 0) {

                    val playarrImage: JSONArray
                    // A non-empty MusicImage array only decides whether the banner shows. The
                    // picture itself comes from CoverImage. INVISIBLE keeps the banner's space in
                    // the layout, whereas GONE would remove it.
                    playarrImage = playarray.getJSONObject(0).getJSONArray("MusicImage")

                    if (playarrImage.length() > 0) {

                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.VISIBLE

                        val pos = 0
                        load(holder.song_banner_img!!, playarray.getJSONObject(pos).getString("CoverImage"))
                        val img_url =
                            playarray.getJSONObject(pos).getString("CoverImage")
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }

                    val songString = playarray.getJSONObject(0).getString("Name")
                    holder.song_name_text_view!!.text = songString
                    // An empty TotalDuration shows nothing. A value above 1 gets the plural unit,
                    // and anything else gets the singular one, including "1", "0.5" and text that
                    // does not parse as a number: "12" becomes "12 " plus str_Mins, and "1"
                    // becomes "1 " plus str_Min.
                    val TotalDuration = playarray.getJSONObject(0).getString("TotalDuration")
                    if (TotalDuration.length == 0) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {

                        L.print(":// play array " + playarray.getJSONObject(0).getString("TotalDuration"))

                        if (everyoneList != null) {


                            if ((playarray.getJSONObject(0)
                                    .getString("TotalDuration").toFloatOrNull() ?: 0.0F) > 1
                            ) {
                                holder.song_duaration_text_view!!.text =
                                    playarray.getJSONObject(0).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                        mAppContext!!,
                                        "str_Mins",
                                        R.string.str_Mins)
                            } else {
                                holder.song_duaration_text_view!!.text =
                                    playarray.getJSONObject(0).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                        mAppContext!!,
                                        "str_Min",
                                        R.string.str_Min)
                            }

                        }
                    }


                    if (playarray.getJSONObject(0).has("OfferingId")) {
                        offeringId = playarray.getJSONObject(0).getString("OfferingId")

                    }

                    if (playarray.getJSONObject(0).has("EntitlementId")) {
                        entitlementId = playarray.getJSONObject(0).getString("EntitlementId")

                    }


                    // The listener captures playarray and both ids from this bind. A ROUTINE with
                    // both ids asks RevenueCatPaywallUtils for the entitlement asynchronously:
                    // true opens the routine, and false opens the subscription screen with both
                    // ids. The error callback starts no screen. A ROUTINE missing either id opens
                    // the routine directly. Every other type in the list opens
                    // PlaylistDetailActivity.
                    holder.meditation_music_holder_parent!!.setOnClickListener {
                        Objects.toString(offeringId)
                        System.out.javaClass
                        Objects.toString(entitlementId)
                        System.out.javaClass
                        try {
                            if (everyoneList[i]["SentenceType"] == "ROUTINE") {


                                if (offeringId.isNotEmpty() && entitlementId.isNotEmpty()) {
                                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                        entitlementId,
                                        {

                                            if (it) {

                                                val intent = Intent(
                                                    mAppContext,
                                                    RoutineDetailsActivity::class.java
                                                )
                                                // The routine and subscription screens are started
                                                // from the application context, so
                                                // FLAG_ACTIVITY_NEW_TASK is required.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra(
                                                    "Id",
                                                    playarray.getJSONObject(0).getString("Id")
                                                )

                                                if (mAppContext != null) {
                                                    mAppContext!!.startActivity(intent)

                                                }

                                            } else {

                                                // There is no entitlement, redirect to RevenueCat Paywall.

                                                val intent = Intent(
                                                    mAppContext,
                                                    RevenueCatSubscriptionActivity::class.java
                                                )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra("offeringId", offeringId)
                                                intent.putExtra("entitlementId", entitlementId)

                                                if (mAppContext != null) {
                                                    mAppContext!!.startActivity(intent)

                                                }

                                            }


                                        },
                                        { error: PurchasesError ->
                                            error.message
                                            System.out.javaClass
                                        })


                                } else {

                                    val intent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("Id", playarray.getJSONObject(0).getString("Id"))

                                    if (mAppContext != null) {
                                        mAppContext!!.startActivity(intent)

                                    }
                                }
                            } else {

                                // The playlist screen is started from the activity. It receives
                                // the first entry's Id, Name, TotalDuration and its MusicImage
                                // array as JSON text, plus an empty Description and navigate_to
                                // set to "show_home".
                                val songDetailIntent = Intent(mAppContext, PlaylistDetailActivity::class.java)
                                songDetailIntent.putExtra("PlaylistId", playarray.getJSONObject(0).getString("Id"))
                                songDetailIntent.putExtra("Name", playarray.getJSONObject(0).getString("Name"))
                                songDetailIntent.putExtra("Description", "")
                                songDetailIntent.putExtra("navigate_to", "show_home")
                                songDetailIntent.putExtra("MusicImage", playarray.getJSONObject(0).getJSONArray("MusicImage").toString())
                                songDetailIntent.putExtra("TotalDuration", playarray.getJSONObject(0).getString("TotalDuration"))

                                mActivity.startActivity(songDetailIntent)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }


                } else {
                    // Single-track routing by MusicCategory: Silence and Bell only log and do not
                    // navigate; Wisdom, Mudras, Breathwork and BreathworkVideo each open their own
                    // screen; and any other value, including a missing one, opens
                    // SongDetailsActivity.
                    holder.meditation_music_holder_parent!!.setOnClickListener {
                        if (everyoneList[i]["MusicCategory"] == "Silence" || everyoneList[i]["MusicCategory"] == "Bell") {
                            L.m("res", "equals" + everyoneList[i]["MusicId"])
                        } else if (everyoneList[i]["MusicCategory"] == "Wisdom") {
                            val intent = Intent(mAppContext, NewWisdomDetailActivity::class.java)
                            intent.putExtra("song_id", everyoneList[i]["MusicId"])
                            mActivity.startActivity(intent)
                        } else if (everyoneList[i]["MusicCategory"] == "Mudras") {
                            val intent = Intent(mAppContext, MudrasDetailActivity::class.java)
                            intent.putExtra("MusicId", everyoneList[i]["MusicId"])
                            intent.putExtra("ISFROM_MEDITATE", true)
                            mActivity.startActivity(intent)
                        } else if (everyoneList[i]["MusicCategory"] == "Breathwork") {
                            val intent = Intent(mAppContext, BreathWorkActivity::class.java)
                            intent.putExtra("Id", everyoneList[i]["MusicId"])
                            mActivity.startActivity(intent)
                        } else if (everyoneList[i]["MusicCategory"] == "BreathworkVideo") {
                            val intent = Intent(mAppContext, HeartBreathActivity::class.java)
                            intent.putExtra("Id", everyoneList[i]["MusicId"])
                            mActivity.startActivity(intent)
                        } else {
                            L.m("res", "Type click navigation start  " + everyoneList[i]["MusicId"])
                            val songDetailIntent = Intent(mAppContext, SongDetailsActivity::class.java)
                            songDetailIntent.putExtra("MusicId", everyoneList[i]["MusicId"])
                            songDetailIntent.putExtra("ISFROM_MEDITATE", true)
                            mActivity.startActivity(songDetailIntent)
                        }
                    }

                    // The single-track card shows MusicImage as its banner and MusicType as its
                    // title.
                    holder.multiimages!!.visibility = View.GONE
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    load(holder.song_banner_img!!,
                        everyoneList[i]["MusicImage"])

                    holder.song_name_text_view!!.text = everyoneList[i]["MusicType"]

                    // A missing or empty Duration, or the text "null" in any letter case, shows
                    // nothing. Other values follow the same plural rule as TotalDuration above.
                    if (everyoneList[i]["Duration"] == null || everyoneList[i]["Duration"]!!.length.equals(0)) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {

                        if (everyoneList[i]["Duration"].equals("NUll", ignoreCase = true)) {
                            holder.song_duaration_text_view!!.text = ""
                        } else {


                            if ((everyoneList[i]["Duration"]?.toFloatOrNull() ?: 0.0F) > 1) {
                                holder.song_duaration_text_view!!.text =
                                    everyoneList[i]["Duration"] + " " + RemoteStringHelper.getString(mAppContext!!,
                                        "str_Mins",
                                        R.string.str_Mins)

                            } else {
                                holder.song_duaration_text_view!!.text =
                                    everyoneList[i]["Duration"] + " " + RemoteStringHelper.getString(mAppContext!!,
                                        "str_Min",
                                        R.string.str_Min)
                            }
                        }
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        } else if (everyoneList[i]["SentenceType"] == "JAPA_FEED") {

            // A mantra row takes its image, name and id from the first MantraDetails object. It
            // hides both the emote panel and the duration label. A parse failure leaves the card
            // visible with whatever the row showed before.
            try {
                holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                holder.lay_emot_heart!!.visibility = View.GONE
                holder.multiimages!!.visibility = View.GONE
                holder.song_banner_img!!.visibility = View.VISIBLE
                val jsonstr = everyoneList[i]["MantraDetails"]
                val jsonObj = JSONArray(jsonstr)

                val pos = 0
                load(holder.song_banner_img!!, jsonObj.getJSONObject(pos).getString("MantraImage"))
                holder.song_name_text_view!!.text = jsonObj.getJSONObject(pos).getString("MantraName")
                holder.song_duaration_text_view!!.visibility = View.GONE
                val mantraId = jsonObj.getJSONObject(pos).getString("MantraId")

                // A new listener is attached on each bind so the click carries this row's mantra
                // id.
                holder.meditation_music_holder_parent!!.setOnClickListener(clickJapaMantra(mantraId))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            holder.meditation_music_holder_parent!!.visibility = View.GONE
        }
        // Tapping the avatar or the name opens that friend's profile using FriendUserId.
        holder.user_image!!.setOnClickListener { view: View? ->
            L.m("Id", i.toString() + "!" + everyoneList[i]["FriendUserId"])
            val intent_frienddetail = Intent(mActivity, FriendsDetail::class.java)
            intent_frienddetail.putExtra("userId", everyoneList[i]["FriendUserId"])
            intent_frienddetail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent_frienddetail)
        }

        holder.feed_username_with_detail!!.setOnClickListener { view: View? ->
            L.m("Id", i.toString() + "!" + everyoneList[i]["FriendUserId"])
            val intent_frienddetail = Intent(mActivity, FriendsDetail::class.java)
            intent_frienddetail.putExtra("userId", everyoneList[i]["FriendUserId"])
            intent_frienddetail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(intent_frienddetail)
        }

        // The dialog is given the row's Id, FeedType and position. The position is what the share
        // option uses to index the stored Timeline array.
        holder.lay_more!!.setOnClickListener {
            val feedId = everyoneList[i]["Id"]
            displayPresetOptions(it, "", feedId, everyoneList[i]["FeedType"], i)
        }

        // Recomputed on every bind, so a recycled row never keeps the previous row's time.
        holder.time_date_text_view!!.text = convertion_date(mAppContext!!,
            everyoneList[i]["StartDateTime"],
            everyoneList[i]["EndDateTime"])


        // Non-null in both paths, either freshly inflated or the reused convertView.
        return view!!
    }


    /**
     * Click handler bound to one mantra id.
     */
    inner class clickJapaMantra(private val mantraId: String) : View.OnClickListener {


        override fun onClick(v: View) {

            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher activity, which is what triggers the fallback below.
            var intent = mActivity.packageManager.getLaunchIntentForPackage("com.gman.japa")
            // Falls back to the Play Store listing when the app is not installed
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                // MantraId is added only to the fallback intent. The launch intent for the
                // installed app carries no extra.
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=com.gman.japa")
            }
            // Both the launch intent and the fallback intent get FLAG_ACTIVITY_NEW_TASK before
            // starting.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(intent)
        }
    }


    /**
     * Shows the three options as a single-choice list, where -1 means no row starts checked. Share
     * and delete act only while the network is available; otherwise the choice just closes the
     * dialog.
     */
    fun displayPresetOptions(v: View?, userId: String?, feedId: String?, feedType: String?, position: Int) {
        val adapter = MenuOptionAdapter(mAppContext!!, mOptionArray)
        val builder = AlertDialog.Builder(mActivity)
        builder
            .setSingleChoiceItems(
                adapter, -1
            ) { dialog, which ->
                when (which) {

                    0 -> if (isNetworkAvailable(mActivity)) {
                        var feedObjs: JSONObject? = null
                        try {

                            // responseFeed must hold the JSON set through setResponse. If it is
                            // null or Timeline has no entry at this position, the catch leaves
                            // feedObjs null and the share screen opens without a timeline.
                            val feedObj = JSONObject(responseFeed!!)
                            val jsonArray = feedObj.getJSONArray("Timeline")
                            val jsonobj = jsonArray.getJSONObject(position)
                            L.m("xxx", "before " + jsonobj)
                            feedObjs = JSONObject()
                            // The chosen Timeline entry is wrapped as {"response": entry} before
                            // being passed as shareTimeLine.
                            feedObjs.put("response", jsonobj)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        val shareIntent = Intent(mActivity, SessionConfirmationActivity::class.java).putExtra("showShareBottom", "Y")
                        if (feedObjs != null) {
                            shareIntent.putExtra("shareTimeLine", feedObjs.toString())
                        }
                        mActivity.startActivity(shareIntent)
                    }

                    1 -> if (isNetworkAvailable(mActivity)) {

                        // The stored user token is passed as the user id, and the feed id is
                        // required to be non-null here.
                        val user_id = getPrefs().userToken
                        deleteTimeline(user_id, feedId!!, position)
                    }

                }
                // Runs for every choice, including cancel and the offline cases, so the dialog
                // never stays open after a tap.
                dialog.dismiss()
            }.show()
    }


    /**
     * Stores the raw feed JSON unparsed. Call it whenever the list data changes, so that Timeline
     * positions keep matching the rows.
     */
    fun setResponse(response: String?) {
        responseFeed = response
    }
}
