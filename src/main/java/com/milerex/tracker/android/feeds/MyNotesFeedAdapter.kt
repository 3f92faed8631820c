/*
 * Binds a list of feed entries into list_item_me rows. Each entry is a map of string fields, and
 * each row shows a profile image, a comment count, the name with a styled sentence, unescaped
 * notes and a formatted time range. Row clicks go to companion functions that receive the adapter
 * and the row position, and these open activities or an options dialog built from
 * MenuOptionAdapter. The dialog's choice comes back to onPresetOptionSelected, which either shares
 * Timeline[position] from the string stored by setResponse or starts deleteTimeline. The companion
 * mAppContext is set by each constructor and read by convertion_date and the label lookups, so an
 * adapter must exist first.
 */
package com.milerex.tracker.android.feeds

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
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

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load

import java.text.ParseException
import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.core.content.res.ResourcesCompat
import org.apache.commons.text.StringEscapeUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The suppression covers the reused names, such as var convertView = convertView in each getView
 * and the inner date and endDate values in convertion_date.
 */
@Suppress("NAME_SHADOWING")
class MyNotesFeedAdapter(val mActivity: FragmentActivity,
                      val everyoneList: ArrayList<HashMap<String, String>>) : BaseAdapter() {

    /**
     * Rebuilt with three entries on each displayPresetOptions call. Its index order (share, then
     * delete, then cancel) is the which value that onPresetOptionSelected switches on.
     */
    private var mOptionArray: Array<FeedClickOptionArray?>? = null

    private var inflater: LayoutInflater? = null

    private val badgesList = ArrayList<HashMap<String, String>>()

    private val replyDetialsList = ArrayList<HashMap<String, String>>()
    val RotoboMedium: Typeface
    val RobotoLight: Typeface

    /**
     * Stores the application context in the shared companion field, overwriting any earlier
     * adapter's value, and loads both fonts once per adapter. The !! makes construction fail if
     * either font resolves to null.
     */
    init {
        mAppContext = mActivity.applicationContext
        inflater = mActivity.layoutInflater
        RotoboMedium = ResourcesCompat.getFont(mAppContext!!, R.font.roboto_medium)!!
        RobotoLight = ResourcesCompat.getFont(mAppContext!!, R.font.roboto_light)!!
    }

    override fun getCount(): Int {
        return everyoneList.size
    }

    /**
     * Returns the position itself rather than the row's map, so callers needing data read
     * everyoneList directly.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Raw JSON text of the whole feed response. The share option parses it and takes Timeline[i],
     * so its Timeline array must be in the same order as everyoneList and must be set before
     * sharing.
     */
    private var responseFeed: String? = null
    fun setResponse(response: String?){
        responseFeed = response
    }
    /**
     * On first use, inflates list_item_me and caches its child views in a ViewHolder; on reuse,
     * reads the holder back from the tag. Every shown field and every click listener is reassigned
     * on each call, so a recycled row follows the current position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = inflater!!.inflate(R.layout.list_item_me, parent, false)
            holder.feed_content_parent = (convertView!!.findViewById(R.id.feed_content_parent) as LinearLayout)
            holder.user_image = convertView.findViewById(R.id.user_image) as CircularImageView
            holder.feeds_holder = (convertView.findViewById(R.id.feeds_holder) as LinearLayout)
            holder.feed_username_with_detail = (convertView.findViewById(R.id.feed_username_with_detail) as AppCompatTextView)

            holder.music_image_name_parent = (convertView.findViewById(R.id.music_image_name_parent) as RelativeLayout)
            holder.song_name_duration_holder = (convertView.findViewById(R.id.song_name_duration_holder) as LinearLayout)
            holder.song_name_text_view = (convertView.findViewById(R.id.song_name_text_view) as TextView)
            holder.song_duaration_text_view = (convertView.findViewById(R.id.song_duaration_text_view) as TextView)
            holder.comments_holder_parent = (convertView.findViewById(R.id.comments_holder_parent) as LinearLayout)
            holder.feed_comment_remaining_text = (convertView.findViewById(R.id.feed_comment_remaining_text) as TextView)
            holder.feed_comment_text = (convertView.findViewById(R.id.feed_comment_text) as TextView)
            holder.time_date_text_view = (convertView.findViewById(R.id.time_date_text_view) as TextView)
            holder.three_dots = convertView.findViewById(R.id.three_dots) as ImageView
            holder.comment_btn_text = (convertView.findViewById(R.id.comment_btn_text) as TextView)
            holder.location_parent = (convertView.findViewById(R.id.location_parent) as LinearLayout)
            holder.locationText = (convertView.findViewById(R.id.location_text) as TextView)
            holder.notes_holder_parent = (convertView.findViewById(R.id.notes_holder_parent) as LinearLayout)
            holder.notes_text_view = (convertView.findViewById(R.id.notes_text_view) as AppCompatTextView)

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        L.m("my", "" + everyoneList[position]["Location"])
        // The location block is hidden on every row, whatever the Location value.
        holder.location_parent!!.visibility = View.GONE
        if (everyoneList[position]["FriendProfileImage"] != "") {
            load(holder.user_image!!, everyoneList[position]["FriendProfileImage"])
        }


        // A missing or non-numeric ReplyCount becomes 0. For example "3" gives "3 " followed by
        // the comments label, while 0 shows the plain comment label.
        val replyCnt = everyoneList[position]["ReplyCount"]?.toIntOrNull().let {
            it
        } ?: 0

        if (replyCnt > 0) {

            holder.comment_btn_text!!.text = "$replyCnt " + RemoteStringHelper.getString(mAppContext!!,"comments", R.string.comments)

        } else {

            holder.comment_btn_text!!.text = RemoteStringHelper.getString(mAppContext!!,"str_comment", R.string.str_comment)

        }

        RemoteStringHelper.getString(mAppContext!!,"favorites", R.string.favorites)

        holder.comment_btn_text!!.setOnClickListener { view -> onCommentButtonClick(position, this, view) }

        if (everyoneList[position]["SentencedText"] != "") {

            try {
                //fulltxt means friendName+sentencetxt
                val fulltxt = everyoneList[position]["FriendName"] + " " + everyoneList[position]["SentencedText"]
                // Highlights is parsed as a JSON array. Exactly one entry gets the styled text,
                // and any other count shows plain text. A parse failure falls to the catch below,
                // which sets the same plain text.
                val highlightJsonArrayObj = JSONArray(everyoneList[position]["Highlights"])

                if (highlightJsonArrayObj.length() == 1) {
                    val obj = highlightJsonArrayObj.getJSONObject(0)
                    val highlightString = obj.getString("HighlightTxt")
                    val hlightTxtLen = highlightString.length
                    val norm:Int
                    // norm is the length of fulltxt minus the highlight length minus one, so norm
                    // + 1 is where the last hlightTxtLen characters begin. Example: FriendName
                    // "Ann" (3), SentencedText "ran 5 km" (8) and HighlightTxt "5 km" (4) give
                    // norm 7 and a span from 8 to 12, which is exactly the trailing "5 km".
                    val sbb =
                        (everyoneList[position]["SentencedText"] ?: "").length + (everyoneList[position]["FriendName"]
                            ?: "").length - hlightTxtLen
                    norm = sbb + 0
                    L.m("hhh", "norm $norm")

                    val styledText = SpannableStringBuilder(fulltxt)
                    // Medium face over the name only, from 0 to its length.
                    styledText.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        0,
                        (everyoneList[position]["FriendName"] ?: "").length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Light face from just after the separating space to the end of the sentence.
                    styledText.setSpan(
                        CustomTypefaceSpan(
                            "",
                            RobotoLight
                        ),
                        (everyoneList[position]["FriendName"] ?: "").length + 1,
                        fulltxt.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Medium face over the trailing highlight range; because it is set after the
                    // light span, it is applied later on the overlap. The range depends only on
                    // the highlight's length, not on where HighlightTxt occurs in the sentence.
                    styledText.setSpan(
                        CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ),
                        norm + 1,
                        fulltxt.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.text = styledText
                } else {
                    holder.feed_username_with_detail!!.text = fulltxt
                }


            } catch (e: JSONException) {
                e.printStackTrace()
                L.m("my", " - My Notes Adapter " + e.message)
                holder.feed_username_with_detail!!.text = everyoneList[position]["FriendName"] + " " + everyoneList[position]["SentencedText"]
            }

        }

        // unescapeJava turns escape sequences in the stored notes into real characters, for
        // example a backslash followed by n into a line break. Only an empty result hides the
        // notes box.
        val nts = StringEscapeUtils.unescapeJava(everyoneList[position]["Notes"])

        if (nts != null && nts == ""){
            holder.notes_holder_parent!!.visibility = View.GONE
        }else{
            holder.notes_holder_parent!!.visibility = View.VISIBLE
            holder.notes_text_view!!.text = StringEscapeUtils.unescapeJava(everyoneList[position]["Notes"])
        }

        // Both the image and the name text open the friend's profile, using the row's
        // FriendUserId.
        holder.user_image!!.setOnClickListener { view -> onFriendImageClick(position, this, view) }
        holder.feed_username_with_detail!!.setOnClickListener { view -> onFeedUserClick(position, this, view) }

        // Missing times become empty strings, and an empty EndDateTime makes convertion_date print
        // only the start.
        val sdur = everyoneList[position]["StartDateTime"] ?: ""
        val edur = everyoneList[position]["EndDateTime"]?:""
        val feedCampleteTime = convertion_date(sdur, edur)

        holder.time_date_text_view!!.text = feedCampleteTime

        // The three dots open the share, delete and cancel dialog for this row's Id and
        // SentenceType.
        holder.three_dots!!.setOnClickListener { view -> onThreeDotsClick(position, this, view) }

        return convertView
    }


    // Shows the share, delete and cancel options for a feed entry
    fun displayPresetOptions(pos: View, activityName: String, FEED_ID: String?, FEED_TYPE: String?, globalPosition: Int) {
        // Each call replaces the shared option array with fresh labels from RemoteStringHelper.
        // The second argument of each entry is a key string, not a label.
        mOptionArray = arrayOfNulls(3)

            RemoteStringHelper.getString(mAppContext!!, "all", R.string.all)

            mOptionArray!![0] = FeedClickOptionArray(RemoteStringHelper.getString(
                    mAppContext!!,"str_share", R.string.str_share), "share_feed")
            mOptionArray!![1] = FeedClickOptionArray(RemoteStringHelper.getString(
                    mAppContext!!,"str_delete", R.string.str_delete), "delete_feed")
            mOptionArray!![2] = FeedClickOptionArray(RemoteStringHelper.getString(
                    mAppContext!!,"str_Cancel", R.string.str_Cancel), "cancel_feed")

        val adapter = MenuOptionAdapter(mAppContext!!, mOptionArray!!)

        val mAlertBuilder = AlertDialog.Builder(mActivity)

        // A checkedItem of -1 leaves no row preselected. Tapping a row passes its index as which,
        // together with globalPosition, the feed Id and the feed type.
        mAlertBuilder.setSingleChoiceItems(adapter, -1) { di, which ->
            onPresetOptionSelected(this, globalPosition, FEED_ID, FEED_TYPE, di, which)
        }

        mAlertBuilder.show()

    }

    /**
     * Renders the dialog's option rows from the RESOURCE layout, reusing each row's holder through
     * the view tag.
     */
    inner class MenuOptionAdapter(context: Context, private var objectsVal: Array<FeedClickOptionArray?>) :
            ArrayAdapter<FeedClickOptionArray>(context, RESOURCE, objectsVal) {
        private val menuInflater: LayoutInflater

        init {
            this.menuInflater = LayoutInflater.from(context)

            Log.e("OptionObject in Adapter", "" + objectsVal)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                convertView = menuInflater.inflate(RESOURCE, null)

                holder = ViewHolder()

                holder.nameTxVw = convertView!!.findViewById(R.id.miastorowText) as TextView

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            val objectVal = objectsVal[position]

            // Two leading spaces pad the label, and objectVal!! fails if a slot of the array was
            // left null.
            holder.nameTxVw!!.text = "  " + objectVal!!.optionName

            // Colours follow position: the share and delete rows share one colour, and any later
            // row (here cancel) gets another.
            when (position) {
                0 -> {
                    L.m("xxx", "share click")
                    holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                }
                1 -> holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))

                else -> {
                    L.m("xxx", "cancel click")
                    holder.nameTxVw!!.setTextColor(Color.parseColor("#dc4135"))
                }
            }


            return convertView
        }


        inner class ViewHolder {
            var nameTxVw: TextView? = null
        }
    }

    /**
     * Caches the child views found when a list_item_me row is first inflated, so recycled rows
     * skip findViewById.
     */
    inner class ViewHolder {
        var feed_content_parent: LinearLayout? = null
        var user_image: CircularImageView? = null
        var feeds_holder: LinearLayout? = null
        var feed_username_with_detail: AppCompatTextView? = null

        var music_image_name_parent: RelativeLayout? = null
        var song_name_duration_holder: LinearLayout? = null
        var song_name_text_view: TextView? = null
        var song_duaration_text_view: TextView? = null

        var comments_holder_parent: LinearLayout? = null
        var feed_comment_remaining_text: TextView? = null
        var feed_comment_text: TextView? = null

        var time_date_text_view: TextView? = null
        var three_dots: ImageView? = null
        var comment_btn_text: TextView? = null

        var milestones_holder_parent: LinearLayout? = null

        var share_container_parent: LinearLayout? = null

        var location_parent: LinearLayout? = null
        var locationText: TextView? = null
        var notes_holder_parent: LinearLayout? = null
        var notes_text_view: AppCompatTextView? = null
    }

    companion object {

        /**
         * Application context shared by every adapter instance. Each constructor overwrites it,
         * and convertion_date and displayPresetOptions read it with !!, so an adapter must have
         * been built before either runs.
         */
        var mAppContext: Context? = null
        private val RESOURCE = R.layout.feed_option_dialog_layout
        const val TAG_SUCCESS = "success"
        const val TAG_RESPONSE = "response"
        /**
         * Request code that onCommentButtonClick passes to startActivityForResult; the result
         * returns to the hosting activity.
         */
        private var INTENT_ME_REPLY = 102

        /**
         * Formats a start time and an optional end time, both in yyyy-MM-dd HH:mm:ss. If both fall
         * on the same calendar date, it prints the start's month, day and 12-hour time, then the
         * str_to label, then only the end time, e.g. "Mmm dd, 07:05 AM" followed by the label and
         * "08:10 AM". Different dates print the end with month and day too, and an empty end
         * prints the start alone. Any parse failure returns an empty string. The formats use the
         * default locale and time zone.
         */
        fun convertion_date(firstDateStr: String, secondDateStr: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var outputDateStr = ""
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                if (secondDateStr != "") {
                    val date = inputFormat.parse(firstDateStr)
                    val endDate = inputFormat.parse(secondDateStr)
                    val strdd = sdf.format(date)
                    val enddd = sdf.format(endDate)
                    // The full calendar dates are compared. Matching dates print the end as a time
                    // only. Otherwise the end gets its own month and day.
                    if (strdd == enddd) {
                        val date = inputFormat.parse(firstDateStr)
                        val endDate = inputFormat.parse(secondDateStr)
                        val dd = SimpleDateFormat("MMM dd, hh:mm aa")
                        val ddTime = SimpleDateFormat("hh:mm aa")
                        val ddt = dd.format(date)
                        val ddtTime = ddTime.format(endDate)
                        outputDateStr = ddt + " " + RemoteStringHelper.getString(mAppContext!!,"str_to", R.string.str_to) + " " + ddtTime
                    } else {
                        val date = inputFormat.parse(firstDateStr)
                        val endDate = inputFormat.parse(secondDateStr)
                        val dd = SimpleDateFormat("MMM dd, hh:mm aa")
                        val ddEnd = SimpleDateFormat("MMM dd, hh:mm aa")
                        val ddt = dd.format(date)
                        val ddend = ddEnd.format(endDate)
                        outputDateStr = ddt + " " + RemoteStringHelper.getString(mAppContext!!,"str_to", R.string.str_to) + " " + ddend
                    }

                } else {
                    val date = inputFormat.parse(firstDateStr)
                    val strdd = sdf.format(date)

                    val dd = SimpleDateFormat("MMM dd, hh:mm aa")
                    outputDateStr = dd.format(date)

                }

            } catch (pe: ParseException) {
                pe.printStackTrace()
                L.m("my", "error MyFeedAdapter " + pe.message)

            }

            return outputDateStr
        }


        private fun onFriendImageClick(i: Int, adapter: MyNotesFeedAdapter, view: View) {
            // Opens the friend's profile screen in a new task, keyed by the row's FriendUserId
            // under userId.
            val intent = Intent(adapter.mActivity, FriendsDetail::class.java)
            intent.putExtra("userId", adapter.everyoneList[i]["FriendUserId"])
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            adapter.mActivity.startActivity(intent)
        }

        private fun onThreeDotsClick(i: Int, adapter: MyNotesFeedAdapter, view: View) {
            // Passes the row's Id, SentenceType and index on to the options dialog, which hands
            // them back to onPresetOptionSelected.
            adapter.displayPresetOptions(view, "", adapter.everyoneList[i]["Id"], adapter.everyoneList[i]["SentenceType"], i)
        }

        /**
         * which is the tapped row of the three-entry option array. Share and delete run only while
         * isNetworkAvailable reports a connection, and cancel only logs. The dialog is dismissed
         * after every choice, including when nothing is started.
         */
        private fun onPresetOptionSelected(adapter: MyNotesFeedAdapter, i: Int, FEED_ID: String?, FEED_TYPE: String?, di:DialogInterface, which: Int) {
            when (which) {
                0 -> {
                    if (isNetworkAvailable(adapter.mActivity)) {
                        var objJson: JSONObject? = null
                        try {
                            // Share wraps Timeline[i] from the stored response under the response
                            // key. On a JSON error objJson stays null, and the confirmation screen
                            // still opens, just without the shareTimeLine extra.
                            val jsonObj = JSONObject(adapter.responseFeed)

                            val newJsonObj = jsonObj.getJSONArray("Timeline").getJSONObject(i)
                            L.m("xxx", "before " + newJsonObj)
                            objJson = JSONObject()
                            objJson.put(TAG_RESPONSE, newJsonObj)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }


                        val shareFeedPost = Intent(adapter.mActivity, SessionConfirmationActivity::class.java)
                        if (objJson != null) {
                            shareFeedPost.putExtra("shareTimeLine", objJson.toString())
                        }
                        adapter.mActivity.startActivity(shareFeedPost)
                    }
                }
                1 -> {

                    L.m("xxx", "isDelete clicked")
                    if (isNetworkAvailable(adapter.mActivity)) {
                        // A null feed Id becomes an empty string before the delete.
                        adapter.deleteTimeline(FEED_ID ?: "", i)
                    }
                }
                2 -> L.m("xxx", "isCancel clicked")
                4 -> {
                    L.m("xxx", "isDelete clicked")
                    if (isNetworkAvailable(adapter.mActivity)) {
                        val manualSession = Intent(adapter.mActivity, ManualSessionSubmissionActivity::class.java)
                        manualSession.putExtra("Type", "Edit")
                        manualSession.putExtra("FeedType", FEED_TYPE)
                        manualSession.putExtra("SessionId", adapter.everyoneList[i]["Id"])
                        manualSession.putExtra("StartTime", adapter.everyoneList[i]["StartDateTime"])
                        manualSession.putExtra("Duration", adapter.everyoneList[i]["Duration"])
                        manualSession.putExtra("Notes", adapter.everyoneList[i]["Notes"])


                        adapter.mActivity.startActivity(manualSession)
                    }
                }
                else -> {
                }
            }
            di.dismiss()
        }

        private fun onCommentButtonClick(i: Int, adapter: MyNotesFeedAdapter, view: View) {
            // The row's whole HashMap travels as a Serializable extra along with its position. Any
            // reply result lands in the activity's onActivityResult under INTENT_ME_REPLY.
            val commentsDetail = Intent(adapter.mActivity, CommentsDetail::class.java)
            commentsDetail.putExtra("Position", i)
            commentsDetail.putExtra("FEED", adapter.everyoneList[i])
            adapter.mActivity.startActivityForResult(commentsDetail, INTENT_ME_REPLY)
        }

        private fun onFeedUserClick(i: Int, adapter: MyNotesFeedAdapter, view: View) {
            // Same destination as the image click; the row index and user id are logged first.
            L.m("Id", i.toString() + "!" + adapter.everyoneList[i]["FriendUserId"])
            val friendDetail = Intent(adapter.mActivity, FriendsDetail::class.java)
            friendDetail.putExtra("userId", adapter.everyoneList[i]["FriendUserId"])
            friendDetail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            adapter.mActivity.startActivity(friendDetail)
        }

    }


    /**
     * Shows the progress HUD, then runs on the activity's lifecycleScope, so the work is cancelled
     * with the activity, and hides the HUD back on the main thread. The row is removed and the
     * list refreshed only when succeed.element is true, and a new BooleanRef starts as false.
     */
    private fun deleteTimeline(reminderId: String, position: Int) {
        ProgressHUD.show(mActivity)
        mActivity.lifecycleScope.launch {
            val succeed = Ref.BooleanRef()
            withContext(Dispatchers.IO) {
            }
            try {
                // Hiding is wrapped in a try, so an exception there does not stop the success
                // check below.
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (succeed.element) {
                // position is the index captured when the options dialog was opened, so the list
                // must not have shifted in between.
                everyoneList.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

}
