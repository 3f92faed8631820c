/*
 * Binds a list of string maps, one per timeline entry, to rows inflated from a feed layout. Each
 * row gets an author image or initial, notes, a comment count, a badge strip, a sentence in mixed
 * typefaces and a media card chosen by the entry's SentenceType. Row taps go to static companion
 * helpers that receive the adapter and the row position and start other activities; the comment
 * and note screens are started for a result with request code 101. The "more" option opens a
 * three-choice dialog: share reads the entry at the same index from the raw timeline JSON stored
 * by setResponse, and delete removes that index from both the list and the stored JSON, so the two
 * must keep the same order. The companion's mAppContext is filled by the constructor and read by
 * the helpers and by convertion_date.
 */
package com.milerex.tracker.android.feeds

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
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
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * everyoneList is declared nullable, but getCount, getView and every helper read it with !!, so it
 * has to be non-null while the adapter is attached. The three label strings are also unwrapped
 * with !! when mOptionArray is built, so none of them may be null at construction.
 */
class MeFeedAdapter(
    var mActivity: Activity,
    var everyoneList: ArrayList<HashMap<String, String>>?,
    str_share: String?,
    str_delete: String?,
    str_cancel: String?
) : BaseAdapter() {


    /**
     * Raw JSON text of the timeline response. The share choice reads its "Timeline" element at the
     * row position, and a successful delete removes that same index, which keeps this array and
     * everyoneList aligned one to one.
     */
    private var responseFeed: String? = null

    /**
     * Only replaces the stored text and does not refresh any row; it should receive the response
     * that produced the current everyoneList, or share will pick an entry at the wrong index.
     */
    fun setResponse(response: String?) {
        responseFeed = response
    }
    private var networkEditor: SharedPreferences.Editor? = null
    private var inflater: LayoutInflater
    /**
     * Replaced with a new list for every bound row that has badges, so each row's
     * EveryOneBadgeAdapter keeps its own data; the field itself only holds the list of the last
     * row bound.
     */
    private var badgesList = ArrayList<HashMap<String, String>>()
    private var pd: ProgressDialog? = null

    private var replyDetialsList = ArrayList<HashMap<String, String>>()
    /**
     * Read once when the adapter is built. getView takes its first character as the placeholder
     * letter for entries without a profile image, so it must hold at least one character whenever
     * such an entry is shown.
     */
    private var yourName: String? = prefs.userFirstName

    private var mLastClickTime: Long = 0
    /**
     * Replaced on every badge row bind; each horizontal list keeps the adapter it was given, so
     * the field only points at the most recent one.
     */
    private var mBadgeAdapter: EveryOneBadgeAdapter? = null
    /**
     * Loaded from the museosans_500 font resource and unwrapped with !!, so the font has to
     * resolve when the adapter is constructed. It styles the author name and a single highlighted
     * tail of the sentence.
     */
    private var RotoboMedium: Typeface = androidx.core.content.res.ResourcesCompat.getFont(mActivity, R.font.museosans_500)!!
    /**
     * Typeface for the body of the feed sentence that follows the author name.
     */
    private var RobotoLight: Typeface = androidx.core.content.res.ResourcesCompat.getFont(mActivity, R.font.roboto_light)!!
    /**
     * The order is part of the contract: index 0 is share, 1 is delete and 2 is cancel. These
     * indexes are the `which` values onPresetOptionSelected switches on and the positions
     * MenuOptionAdapter colours. The second constructor argument of each entry is not read
     * anywhere in this adapter.
     */
    private var mOptionArray: Array<FeedClickOptionArray?>? = arrayOf<FeedClickOptionArray?>(
        FeedClickOptionArray(str_share!!, "share_feed"),
        FeedClickOptionArray(str_delete!!, "delete_feed"),
        FeedClickOptionArray(str_cancel!!, "cancel_feed")
    )

    /**
     * Runs after the property initializers above, because Kotlin executes initializers and init
     * blocks in declaration order. The shared mAppContext is overwritten with this activity's
     * application context each time an adapter is created, so the companion helpers can only use
     * it after at least one construction.
     */
    init {
        inflater = mActivity.getLayoutInflater()
        mAppContext = mActivity.applicationContext
    }

    companion object {

        /**
         * One static slot shared by every instance. It holds the application context rather than
         * the activity, and it is unwrapped with !! in convertion_date, displayPresetOptions and
         * getView.
         */
        @JvmField
        var mAppContext: Context? = null
        /**
         * Row layout for each entry of the options dialog, used both as the ArrayAdapter resource
         * and in MenuOptionAdapter.getView.
         */
        private val RESOURCE = R.layout.feed_option_dialog_layout
        const val TAG_RESPONSE = "response"
        /**
         * Key of the boolean read from the delete response; a response without it makes getBoolean
         * throw a JSONException.
         */
        const val TAG_SUCCESS = "success"


        /**
         * Request code passed to startActivityForResult by the comment and note screens. Both
         * screens share 101, so the host activity's onActivityResult sees the same code whichever
         * of them returned.
         */
        private var INTENT_EVERYONE_REPLY = 101


        /**
         * Starts CommentsDetail for a result on the adapter's own activity, so the result comes
         * back to that activity with code 101. The row index and the whole entry map travel as
         * extras, so the comments screen does not need to fetch the entry again.
         */
        @JvmStatic
        private fun openCommentsDetail(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {

            val iCommentsDetail = Intent(
                feedMeAdapter.mActivity,
                CommentsDetail::class.java
            )
            iCommentsDetail.putExtra("Position", position)
            // HashMap<String, String> is Serializable, so this resolves to the Serializable
            // overload of putExtra and the receiver has to read it back with getSerializableExtra.
            iCommentsDetail.putExtra("FEED", feedMeAdapter.everyoneList!![position])
            feedMeAdapter.mActivity.startActivityForResult(iCommentsDetail, INTENT_EVERYONE_REPLY);
        }

        /**
         * Sends only the entry's "Id" under the FEEDID key to NotesSubmitActivity. If the map has
         * no "Id", the extra is put as null.
         */
        @JvmStatic
        private fun openNotesSubmit(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {
            val intent = Intent(
                feedMeAdapter.mActivity,
                NotesSubmitActivity::class.java
            )
            intent.putExtra("FEEDID", feedMeAdapter.everyoneList!![position].get("Id"))
            feedMeAdapter.mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY);

        }

        /**
         * Opens FriendsDetail for the entry's FriendUserId after logging the position and the id.
         * The intent carries FLAG_ACTIVITY_NEW_TASK even though it is started from an activity.
         */
        @JvmStatic
        private fun openFriendProfile(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {

            L.m("Id",""+position+"!"+feedMeAdapter.everyoneList!![position].get("FriendUserId"))

            val intent = Intent(
                feedMeAdapter.mActivity,
                FriendsDetail::class.java
            )
            intent.putExtra("userId", feedMeAdapter.everyoneList!![position].get("FriendUserId"))
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            feedMeAdapter.mActivity.startActivity(intent)

        }

        /**
         * Builds exactly the same intent as openCommentsDetail and openCommentsFromLayout: the
         * position, the entry map and request code 101.
         */
        @JvmStatic
        private fun openFeedComments(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {
            val iCommentsDetail = Intent(
                feedMeAdapter.mActivity,
                CommentsDetail::class.java
            )
            iCommentsDetail.putExtra("Position", position)
            iCommentsDetail.putExtra("FEED", feedMeAdapter.everyoneList!![position])
            feedMeAdapter.mActivity.startActivityForResult(iCommentsDetail, INTENT_EVERYONE_REPLY);
        }

        /**
         * Passes an empty userId together with the row's Id and FeedType; displayPresetOptions
         * only forwards the feed Id and the position to the selection handler.
         */
        @JvmStatic
        private fun showFeedOptions(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {
            feedMeAdapter.displayPresetOptions(
                v, "",
                feedMeAdapter.everyoneList!!.get(position).get("Id"),
                feedMeAdapter.everyoneList!!.get(position).get("FeedType"), position
            )
        }

        /**
         * Chooses the screen from the entry's MusicCategory. Silence and Bell only log and open
         * nothing. Wisdom sends song_id, Mudras and the fallback send MusicId plus
         * ISFROM_MEDITATE=true, and Breathwork and BreathworkVideo send Id. Kotlin's == on a
         * nullable String is null-safe, so a missing category falls through to
         * SongDetailsActivity. For example, MusicCategory "Mudras" with MusicId "42" opens
         * MudrasDetailActivity carrying MusicId "42". The intents are built with the application
         * context, which only supplies the package for the component name, and are started from
         * the activity.
         */
        @JvmStatic
        private fun openMusicDetail(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {

            if (feedMeAdapter.everyoneList!!.get(position).get("MusicCategory") == "Silence" || feedMeAdapter.everyoneList!!.get(
                    position
                ).get("MusicCategory") == "Bell"
            ) {
                L.m(
                    "res",
                    "equals" + feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )
            } else if (feedMeAdapter.everyoneList!!.get(position).get("MusicCategory") == "Wisdom") {
                val wisdomDetailIntent = Intent(
                    mAppContext,
                    NewWisdomDetailActivity::class.java
                )
                wisdomDetailIntent.putExtra(
                    "song_id",
                    feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )

                feedMeAdapter.mActivity.startActivity(wisdomDetailIntent)
            } else if (feedMeAdapter.everyoneList!!.get(position).get("MusicCategory") == "Mudras") {
                val mudraDetailIntent = Intent(
                    mAppContext,
                    MudrasDetailActivity::class.java
                )
                mudraDetailIntent.putExtra(
                    "MusicId",
                    feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )
                mudraDetailIntent.putExtra("ISFROM_MEDITATE", true)
                feedMeAdapter.mActivity.startActivity(mudraDetailIntent)
            } else if (feedMeAdapter.everyoneList!!.get(position).get("MusicCategory") == "Breathwork") {
                val mBreathIntent = Intent(
                    mAppContext,
                    BreathWorkActivity::class.java
                )
                mBreathIntent.putExtra(
                    "Id",
                    feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )
                feedMeAdapter.mActivity.startActivity(mBreathIntent)
            } else if (feedMeAdapter.everyoneList!!.get(position).get("MusicCategory") == "BreathworkVideo") {

                val mHeartBreathActivityIntent = Intent(
                    mAppContext,
                    HeartBreathActivity::class.java
                )
                mHeartBreathActivityIntent.putExtra(
                    "Id",
                    feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )
                feedMeAdapter.mActivity.startActivity(mHeartBreathActivityIntent)
            } else {
                L.m(
                    "res",
                    "Type click navigation start  " + feedMeAdapter.everyoneList!!.get(position).get(
                        "MusicId"
                    )
                )
                val songDetailsIntent = Intent(
                    mAppContext,
                    SongDetailsActivity::class.java
                )
                songDetailsIntent.putExtra(
                    "MusicId",
                    feedMeAdapter.everyoneList!!.get(position).get("MusicId")
                )
                songDetailsIntent.putExtra("ISFROM_MEDITATE", true)
                feedMeAdapter.mActivity.startActivity(songDetailsIntent)

            }
        }

        @JvmStatic
        private fun openCommentsFromLayout(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {
            val iCommentsDetail = Intent(
                feedMeAdapter.mActivity,
                CommentsDetail::class.java
            )
            iCommentsDetail.putExtra("Position", position)
            iCommentsDetail.putExtra("FEED", feedMeAdapter.everyoneList!!.get(position))
            feedMeAdapter.mActivity.startActivityForResult(iCommentsDetail, INTENT_EVERYONE_REPLY);

        }
        @JvmStatic
        private fun openFriendDetail(
            position: Int,
            feedMeAdapter: MeFeedAdapter,
            v: View
        ) {

            L.m("Id",""+position+"!"+feedMeAdapter.everyoneList!![position].get("FriendUserId"))

            val intent = Intent(
                feedMeAdapter.mActivity,
                FriendsDetail::class.java
            )
            intent.putExtra("userId", feedMeAdapter.everyoneList!![position].get("FriendUserId"))
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            feedMeAdapter.mActivity.startActivity(intent)

        }

        /**
         * Reads only the first playlist object: Id, Name, TotalDuration, and MusicImage
         * re-serialized as JSON text. Description is sent empty and navigate_to is "show_home".
         * getString converts numeric JSON values to text. A missing key throws JSONException
         * before startActivity, so the exception is printed and the tap does nothing.
         */
        @JvmStatic
        private fun openPlaylistDetail(
            feedMeAdapter: MeFeedAdapter,
            arrayPlaylist: JSONArray,
            v: View
        ) {
            try {
                val playRItent: Intent = Intent(
                    mAppContext,
                    PlaylistDetailActivity::class.java
                )
                playRItent.putExtra("PlaylistId", arrayPlaylist.getJSONObject(0).getString("Id"))
                playRItent.putExtra("Name", arrayPlaylist.getJSONObject(0).getString("Name"))
                playRItent.putExtra("Description", "")
                playRItent.putExtra("navigate_to", "show_home")
                playRItent.putExtra(
                    "MusicImage",
                    arrayPlaylist.getJSONObject(0).getJSONArray("MusicImage").toString()
                )
                playRItent.putExtra(
                    "TotalDuration",
                    arrayPlaylist.getJSONObject(0).getString("TotalDuration")
                )
                feedMeAdapter.mActivity.startActivity(playRItent)
            } catch (arrEx: JSONException) {
                arrEx.printStackTrace()
            }
        }

        // Option 0 shares the session, option 1 deletes it; any other option only closes the dialog
        @JvmStatic
        private fun onPresetOptionSelected(adapter: MeFeedAdapter, position: Int, songId: String?, dia: DialogInterface, which: Int) {
            when (which) {
                1 -> {

                    // Delete only proceeds with a network connection; without one the handler
                    // falls through to the dismiss at the end and no message is shown.
                    if (isNetworkAvailable(adapter.mActivity)) {
                        var userToken = prefs.userToken
                        // songId is the feed entry's Id that displayPresetOptions forwarded, not a
                        // track id. The row position is passed along so the same index can be
                        // removed locally once the server confirms.
                        adapter.deleteTimeline(userToken, songId!!, position)
                    }
                }
                0 -> {

                    if (isNetworkAvailable(adapter.mActivity)) {

                        var obJson: JSONObject? = null
                        try {
                            val responseJobj = JSONObject(
                                adapter.responseFeed
                            )
                            val contentArr = responseJobj.getJSONArray("Timeline")

                            // Picks the timeline element by the row's list position, which works
                            // only while the JSON array and everyoneList keep the same order;
                            // deleteTimeline keeps them in step by removing the same index from
                            // both.
                            val dataObj = contentArr.getJSONObject(position)

                            L.m("xxx", "before " + dataObj)
                            obJson = JSONObject()
                            // The entry is wrapped as {"response": entry} before it is handed to
                            // the confirmation screen.
                            obJson.put("response", dataObj)


                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The screen opens even when parsing failed; in that case it gets
                        // showShareBottom="Y" without a shareTimeLine extra.
                        val sessionConfirmationIntent = Intent(
                            adapter.mActivity,
                            SessionConfirmationActivity::class.java
                        ).putExtra(
                            "showShareBottom",
                            "Y"
                        )

                        if (obJson != null) {

                            sessionConfirmationIntent.putExtra(
                                "shareTimeLine",
                                obJson.toString()
                            )
                        }
                        adapter.mActivity.startActivity(sessionConfirmationIntent)
                    }

                }
            }

            // Single-choice items do not close an AlertDialog by themselves, so every choice,
            // including cancel and the no-network cases, ends up here to close it.
            dia.dismiss()
        }

        // Formats the session span; when both ends fall on the same day the end shows only its time
        fun convertion_date(date: String, endDateText: String): String {
            // Input must match "yyyy-MM-dd HH:mm:ss". All of these SimpleDateFormat instances use
            // the device's default locale and time zone, and the output patterns use a 12-hour
            // clock (hh) with an AM/PM marker (aa).
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                // An empty end string means a single moment, so only the start is formatted
                // further down.
                if (endDateText != "") {
                    val startDate = inputFormat.parse(date)
                    val endDate = inputFormat.parse(endDateText)
                    // Formatting both ends as year-month-day strings and comparing the texts
                    // decides whether they fall on the same calendar day in the default time zone.
                    if (dayFormat.format(startDate) == dayFormat.format(endDate)) {
                        val fromDate = inputFormat.parse(date)
                        val toDate = inputFormat.parse(endDateText)
                        val fromFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val toFormat: DateFormat = SimpleDateFormat("hh:mm aa")
                        val fromText = fromFormat.format(fromDate)
                        val toText = toFormat.format(toDate)
                        return fromText + " " + RemoteStringHelper.getString(
                            mAppContext!!,
                            "str_to",
                            R.string.str_to
                        ) + " " + toText
                    }
                    // The ends fall on different days, so both sides are formatted with the full
                    // month, day and time pattern and joined by the remote "str_to" word.
                    val fromDate = inputFormat.parse(date)
                    val toDate = inputFormat.parse(endDateText)
                    val fromFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    val toFormat: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    val fromText = fromFormat.format(fromDate)
                    val toText = fromFormat.format(toDate)
                    return fromText + " " + RemoteStringHelper.getString(
                        mAppContext!!,
                        "str_to",
                        R.string.str_to
                    ) + " " + toText
                }
                // Only a start exists: the result is just its month, day and time.
                val startDate = inputFormat.parse(date)
                dayFormat.format(startDate)
                return SimpleDateFormat("MMM dd, hh:mm aa").format(startDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

    }


    /**
     * Does nothing, not even show the HUD, unless the activity is a LifecycleOwner. The request
     * runs in that activity's lifecycleScope, so it is cancelled with the activity. The token sent
     * is read from prefs again inside the coroutine.
     */
    private fun deleteTimeline(userToken: String?, songId: String, position: Int) {

        val mContext = mActivity
        val owner = mContext as? LifecycleOwner ?: return

        ProgressHUD.show(mContext)

        owner.lifecycleScope.launch {

            val result = deleteTimelineData(
                mActivity,
                prefs.userToken,
                songId
            )
            // The HUD is hidden before the result is inspected, so it goes away on both success
            // and failure.
            ProgressHUD.hide()
            when (result) {
                is ApiResult.Success -> {


                    val statusString = result.data
                    // An empty body is ignored. A non-empty body must be a JSON object with a
                    // boolean "success"; only true changes any local state.
                    if (statusString.length != 0) {

                        val responseObj = JSONObject(statusString)
                        val responseSuccess = responseObj.getBoolean(TAG_SUCCESS)

                        if (responseSuccess) {
                            // The list row and the JSON timeline element at the same index are
                            // both removed, which keeps the share lookup by position aligned with
                            // what is displayed.
                            everyoneList!!.removeAt(position)
                            try {
                                // If responseFeed was never set or has no "Timeline" array, the
                                // catch leaves it unchanged while the list row has already been
                                // removed.
                                val feedObj = JSONObject(responseFeed ?: "")
                                feedObj.getJSONArray("Timeline").remove(position)
                                responseFeed = feedObj.toString()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // Rebinding every visible row also re-attaches the click listeners
                            // with the shifted positions.
                            notifyDataSetChanged()
                        }
                    }

                }
                is ApiResult.Failure -> Unit
            }
        }


    }

    override fun getCount(): Int {
        return everyoneList!!.size
    }

    /**
     * Returns the position itself rather than the entry map, so callers that need the data must
     * index everyoneList directly.
     */
    override fun getItem(position: Int): Any {

        return position
    }

    /**
     * The id is the position, so after a delete the following rows take over the ids of the rows
     * before them.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * Builds a fresh MenuOptionAdapter over mOptionArray each time it is called. Passing -1 as the
     * checked item leaves no choice preselected, and a click forwards the chosen index together
     * with the feed id and the row position to onPresetOptionSelected.
     */
    fun displayPresetOptions(
        v: View?,
        userId: String?,
        feedId: String?,
        feedType: String?,
        position: Int
    ) {
        var mAdapter = MenuOptionAdapter(
            mAppContext!!,
            mOptionArray!!
        )

        val builder = AlertDialog.Builder(mActivity)
        builder.setSingleChoiceItems(
            mAdapter, -1
        ) { dia, which ->
            onPresetOptionSelected(
                this,
                position,
                feedId,
                dia,
                which
            )
        }
        builder.show()

    }

    /**
     * Draws each dialog option with its own holder on top of the ArrayAdapter, which supplies the
     * count and items from the same array.
     */
    inner class MenuOptionAdapter(
        context: Context,
        private var objectsVal: Array<FeedClickOptionArray?>?
    ) : ArrayAdapter<FeedClickOptionArray?>(
        context, RESOURCE,
        objectsVal!!
    ) {
        private val menuInflater: LayoutInflater
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var convertView = convertView
            val holder: ViewHolder
            // A recycled row already carries its holder as the view tag, so findViewById runs only
            // on the first inflation.
            if (convertView == null) {
                convertView = menuInflater.inflate(RESOURCE, null)
                holder = ViewHolder()
                holder.nameTxVw = convertView.findViewById<View>(
                    R.id.miastorowText
                ) as TextView
                convertView.setTag(holder)
            } else {
                holder = convertView.getTag() as ViewHolder
            }
            val `object` = objectsVal!![position]
            // Two leading spaces pad the label; the entry is unwrapped with !!, so the array must
            // not contain nulls.
            holder.nameTxVw!!.setText("  " + `object`!!.optionName)
            // Colours follow the index order fixed in mOptionArray: share and delete share one
            // colour and cancel, or any later entry, gets the other.
            when (position) {
                0 -> holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                1 -> holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                else -> holder.nameTxVw!!.setTextColor(Color.parseColor("#dc4135"))
            }
            return convertView!!
        }

        inner class ViewHolder {
            var nameTxVw: TextView? = null

        }

        /**
         * Runs after the property declarations of this inner class, so menuInflater is assigned
         * before any getView call.
         */
        init {
            Log.e("OptionObject in Adapter", "" + objectsVal)
            menuInflater = LayoutInflater.from(context)
        }
    }

    /**
     * Caches the child views of one feed row so a recycled row skips the lookups. Only the fields
     * assigned in getView's inflation branch are ever non-null.
     */
    inner class ViewHolder {

        var unlocked_badges_parent: RelativeLayout? = null
        var unlocked_badges_holder_parent: LinearLayout? = null
        private var share_container_parent: LinearLayout? = null
        var cheers_btn_text: TextView? = null
        private var load_more: RelativeLayout? = null
        var comments_count: TextView? = null
        private var comments_holder_parent: LinearLayout? = null
        private var feed_comment_text: TextView? = null
        private var feed_comment_remaining_text: TextView? = null
        private var milestones_holder_parent: LinearLayout? = null
        private var milestones_parent: RelativeLayout? = null
        var feeds_holder: LinearLayout? = null

        var feed_content_parent: LinearLayout? = null
        private var notes_holder_parent: LinearLayout? = null
        private var notes_text_view: TextView? = null
        var notes_txt: TextView? = null

        var song_name_duration_holder: LinearLayout? = null

        var song_name_text_view: TextView? = null
        var song_duaration_text_view: TextView? = null
        var feed_username_with_detail: TextView? = null

        var time_date_text_view: TextView? = null
        var user_image: CircularImageView? = null

        var user_profile_txt: TextView? = null
        var view_last: View? = null
        var music_image_name_parent: RelativeLayout? = null
        var meditation_music_holder_parent: LinearLayout? = null
        private var milestones_horizontal_list: HorizontalListView? = null

        var song_banner_img: ImageView? = null
        var three_dots: TextView? = null
        var divider: TextView? = null
        var cheers_count: TextView? = null
        var image_one: ImageView? = null
        var image_two: ImageView? = null
        var image_three: ImageView? = null
        var image_four: ImageView? = null
        var comment_btn_text: TextView? = null
        var lay_high_five: LinearLayout? = null
        var lay_add_notes: LinearLayout? = null
        var lay_more: LinearLayout? = null
        var multiimages: RelativeLayout? = null
        var lay_comment: LinearLayout? = null
        var badges_horizontal_list: HorizontalListView? = null
        var user_add_notes: TextView? = null
        var lay_emot_heart: LinearLayout? = null
        var img_before_emote: ImageView? = null
        var img_after_emote: ImageView? = null
        var txt_before_emote: TextView? = null
        var txt_after_emote: TextView? = null

    }

    /**
     * Binds one row in a fixed order: last-row spacer, avatar, notes, comment count, badges, click
     * listeners, the styled sentence, the media card for the SentenceType, profile listeners and
     * finally the date text. Each branch sets visibility explicitly, so a recycled view does not
     * keep state from the entry it showed before.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        var convertView = convertView
        // Children are looked up only when the view is first inflated. The fixed texts set here
        // ("more", "add note") and the hidden cheers count are never changed again, so setting
        // them once per view is enough.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = inflater.inflate(R.layout.everyone_recentfeeds, parent, false)
            holder.view_last = convertView.findViewById(R.id.view_last)
            holder.user_profile_txt = convertView.findViewById(R.id.user_profile_txt)
            holder.feed_content_parent = convertView.findViewById(R.id.feed_content_parent)
            holder.user_image = convertView.findViewById(R.id.user_image)
            holder.feeds_holder = convertView.findViewById(R.id.feeds_holder)
            holder.cheers_btn_text = convertView.findViewById(R.id.cheers_btn_text)
            holder.feed_username_with_detail =
                convertView.findViewById(R.id.feedUsernameWithDetail)
            holder.meditation_music_holder_parent =
                convertView.findViewById(R.id.meditationMusicHolderParent)
            holder.music_image_name_parent = convertView.findViewById(R.id.musicImageNameParent)
            holder.song_banner_img = convertView.findViewById(R.id.songBannerImg)
            holder.song_name_duration_holder =
                convertView.findViewById(R.id.songNameDurationHolder)
            holder.song_name_text_view = convertView.findViewById(R.id.songNameTextView)
            holder.song_duaration_text_view = convertView.findViewById(R.id.songDuarationTextView)
            holder.cheers_count = convertView.findViewById(R.id.cheersCount)
            holder.comments_count = convertView.findViewById(R.id.commentsCount)
            holder.unlocked_badges_holder_parent =
                convertView.findViewById(R.id.unlockedBadgesHolderParent)
            holder.unlocked_badges_parent = convertView.findViewById(R.id.unlockedBadgesParent)
            holder.badges_horizontal_list = convertView.findViewById(R.id.badges_horizontal_list)
            holder.time_date_text_view = convertView.findViewById(R.id.time_date_text_view)
            holder.cheers_count!!.visibility = View.GONE
            holder.divider = convertView.findViewById(R.id.divider)

            holder.lay_comment = convertView.findViewById(R.id.lay_comment)
            holder.lay_add_notes = convertView.findViewById(R.id.lay_notes)
            holder.lay_more = convertView.findViewById(R.id.lay_more)
            holder.lay_high_five = convertView.findViewById(R.id.lay_high_five)

            holder.user_add_notes = convertView.findViewById(R.id.add_notes_text)
            holder.notes_txt = convertView.findViewById(R.id.notesTxt)
            holder.three_dots = convertView.findViewById(R.id.threeDots)
            holder.three_dots!!.text =
                RemoteStringHelper.getString(
                    mAppContext!!, "str_more",
                    R.string.str_more
                )
            holder.comment_btn_text = convertView.findViewById(R.id.comment_btn_text)
            holder.image_one = convertView.findViewById(R.id.imageOne)
            holder.image_three = convertView.findViewById(R.id.imageThree)
            holder.image_two = convertView.findViewById(R.id.imageTwo)
            holder.image_four = convertView.findViewById(R.id.imageFour)
            holder.multiimages = convertView.findViewById(R.id.multiimages_)
            holder.user_add_notes!!.setVisibility(View.VISIBLE)
            holder.user_add_notes!!.text =
                RemoteStringHelper.getString(
                    mAppContext!!, "str_add_note",
                    R.string.str_add_note
                )
            holder.lay_add_notes!!.setVisibility(View.VISIBLE)
            holder.lay_emot_heart = convertView.findViewById(R.id.lay_emot_heart)
            holder.img_before_emote = convertView.findViewById(R.id.img_before_emote)
            holder.img_after_emote = convertView.findViewById(R.id.img_after_emote)
            holder.txt_before_emote = convertView.findViewById(R.id.txt_before_emote)
            holder.txt_after_emote = convertView.findViewById(R.id.txt_after_emote)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }


        // The spacer appears only under the final row; in a one-entry list, position 0 is also the
        // last one.
        if (position == everyoneList!!.size - 1) {
            holder.view_last!!.visibility = View.VISIBLE
        } else {
            holder.view_last!!.visibility = View.GONE
        }

        // Only an empty string selects the placeholder; a missing key gives null, which is not "",
        // so null is passed to load.
        if (everyoneList!!.get(position).get("FriendProfileImage") != "") {
            // Clears any initial left on a recycled view that earlier showed a placeholder.
            holder.user_profile_txt!!.text = ""
            holder.user_image!!.load(


                everyoneList!!.get(position).get("FriendProfileImage")
            )
        } else {
            holder.user_image!!.setImageResource(R.drawable.green_profile_round)
            val strName = yourName!!.substring(0, 1)
            holder.user_profile_txt!!.text = "" + strName
        }

        L.m("Notes", "" + everyoneList!!.get(position).get("Notes"))
        // load notes
        if (everyoneList!!.get(position).get("Notes")!!.length > 0) {
            holder.notes_txt!!.visibility = View.VISIBLE
            holder.notes_txt!!.text =
                org.apache.commons.text.StringEscapeUtils.unescapeJava(everyoneList!!.get(position).get("Notes"))
        } else {
            holder.notes_txt!!.visibility = View.GONE
        }

        // A missing or non-numeric ReplyCount counts as 0, which hides both the divider and the
        // count. A value of "3" shows the count with the remote "comments" word after it.
        val commentCount = everyoneList!!.get(position).get("ReplyCount")?.toIntOrNull() ?: 0
        if (commentCount == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }
        if (commentCount > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            holder.comments_count!!.text =
                commentCount.toString() + " " + RemoteStringHelper
                    .getString(
                        mAppContext!!,
                        "comments",
                        R.string.comments
                    )
        } else {
            holder.comments_count!!.visibility = View.GONE
        }

        // Reset to visible on every bind because an empty badge array hides it further down, and a
        // recycled view would otherwise keep it hidden.
        holder.lay_high_five!!.visibility = View.VISIBLE
        // Badges holds JSON array text; an empty string or a missing key hides the strip without
        // any parsing.
        if (everyoneList!!.get(position).get("Badges") != "" && everyoneList!!.get(position).get("Badges") != null) {

            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            try {
                val badgeArray =
                    JSONArray(everyoneList!!.get(position).get("Badges"))

                if (badgeArray.length() > 0) {
                    // A new list for every row, so the adapters of rows bound earlier keep their
                    // own data.
                    badgesList = ArrayList()
                    // One map is filled per badge and then swapped for a new instance at the end
                    // of the iteration, so the list entries never share a map.
                    var badgePositiveObj = HashMap<String, String>()
                    for (index in 0 until badgeArray.length()) {

                        badgePositiveObj["BadgeName"] =
                            badgeArray.getJSONObject(index).getString("BadgeName")
                        // ShareSubject and ShareText are optional and are left out of the map when
                        // missing. The other getString keys are required: a badge without, say,
                        // BadgeColorCode throws to the outer catch and hides the whole strip for
                        // that row.
                        try {
                            badgePositiveObj["ShareTitle"] =
                                badgeArray.getJSONObject(index).getString("ShareSubject")
                            badgePositiveObj["ShareText"] =
                                badgeArray.getJSONObject(index).getString("ShareText")

                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }

                        badgePositiveObj["Image"] =
                            badgeArray.getJSONObject(index).getString("Image")
                        badgePositiveObj["Text"] =
                            badgeArray.getJSONObject(index).getString("Text")
                        badgePositiveObj["BadgeShareImage"] =
                            badgeArray.getJSONObject(index).getString("BadgeShareImage")


                        // BadgeType and Message become "" when the key is absent, so the badge
                        // adapter always finds both keys.
                        if (badgeArray.getJSONObject(index).has("BadgeType")) {
                            if (badgeArray.getJSONObject(index).getString("BadgeType") == "") {
                                badgePositiveObj["BadgeType"] = ""
                            } else {
                                badgePositiveObj["BadgeType"] =
                                    badgeArray.getJSONObject(index).getString("BadgeType")
                            }

                        } else {
                            badgePositiveObj["BadgeType"] = ""
                        }

                        if (badgeArray.getJSONObject(index).has("Message")) {
                            if (badgeArray.getJSONObject(index).getString("Message") == "") {
                                badgePositiveObj["Message"] = ""
                            } else {
                                badgePositiveObj["Message"] =
                                    badgeArray.getJSONObject(index).getString("Message")
                            }

                        } else {
                            badgePositiveObj["Message"] = ""
                        }

                        badgePositiveObj["EnableFlag"] =
                            badgeArray.getJSONObject(index).getString("EnableFlag")
                        badgePositiveObj["BadgeColorCode"] =
                            badgeArray.getJSONObject(index).getString("BadgeColorCode")

                        badgesList.add(badgePositiveObj)
                        badgePositiveObj = HashMap<String, String>()
                    }

                    if (!badgesList.isEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
                        // Duration is turned into text with Kotlin's null-safe toString, so a
                        // missing key reaches the badge adapter as "null".
                        mBadgeAdapter = EveryOneBadgeAdapter(
                            mActivity, badgesList,
                            everyoneList!!.get(position).get("Duration").toString()
                        )
                        holder.badges_horizontal_list!!.setAdapter(mBadgeAdapter)
                    } else {
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    }

                } else {
                    // A parsed but empty array hides both the badge strip and the high-five
                    // control.
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    holder.lay_high_five!!.visibility = View.GONE
                }
            } catch (bdEx: JSONException) {

                bdEx.printStackTrace()
                holder.unlocked_badges_holder_parent!!.visibility = View.GONE
            }
        } else {
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE
        }

        // A view keeps only one click listener, so re-setting these on every bind replaces
        // listeners that captured an older position on a recycled view.
        holder.lay_comment!!.setOnClickListener { openCommentsDetail(position, this, it) }
        holder.feeds_holder!!.setOnClickListener { openFeedComments(position, this, it) }

        holder.time_date_text_view!!.setOnClickListener { openCommentsFromLayout(position, this, it) }
        holder.lay_add_notes!!.setOnClickListener { openNotesSubmit(position, this, it) }
        // SentencedText is unwrapped with !!, so every entry must carry it, even if only as an
        // empty string.
        val str: CharSequence = everyoneList!!.get(position).get("SentencedText")!!

        // The loop below narrows startPos and endPos past leading and trailing characters at or
        // below the space character, the same rule String.trim uses.
        var startPos = 0 // starting position
        var endPos = str.length - 1 // ending position
        var adjustedPos = 0 // position of char used for comparison
        var nonSpaceCharFound = false // have we found a non space character?
        loop@ while (startPos <= endPos) {
            // based on nonSpaceCharFound we either use the starting or the ending character to compare
            adjustedPos = if (nonSpaceCharFound) endPos else startPos
            // check to see if current character is an empty space
            val c: Char = str.get(adjustedPos)
            if (c <= ' ') {
                // if we've found a non space yet we are at the end trailing spaces, we want to ignore them
                if (nonSpaceCharFound) {
                    // decrease end pos to ignore trailing space
                    endPos--
                } else {
                    // leading space, increase start position until we find a non space
                    startPos++
                }
            } else if (nonSpaceCharFound) {
                // no need to continue iterating, we have found both a starting and ending position right around the trimmed string
                break@loop
            } else {
                // we've found a starting pos non space
                nonSpaceCharFound = true
            }
        }

        // For an empty or all-whitespace sentence, startPos ends past endPos and the subsequence
        // is empty. For example, two spaces end with startPos 2 and endPos 1, so only FriendName
        // is shown and no spans are built.
        if (str.subSequence(startPos, endPos + 1).toString().length == 0) {
            holder.feed_username_with_detail!!.setText(everyoneList!!.get(position).get("FriendName"))
        } else {

            try {
                // Highlights must be JSON array text; a missing or malformed value throws and the
                // catch falls back to showing the plain name.
                val highlights: JSONArray =
                    JSONArray(everyoneList!!.get(position).get("Highlights"))
                // The displayed text is the name, one space and the sentence, so the sentence
                // starts at index name length + 1.
                var str = everyoneList!!.get(position).get("FriendName") + " " + everyoneList!!.get(
                    position
                ).get("SentencedText")
                // With exactly one highlight, positionToStart + 1 equals total length minus
                // highlight length, the index where the highlight starts when it ends the
                // sentence. For example, a 3-character name, a 14-character sentence and a
                // 4-character highlight give a total length of 18, positionToStart 13 and a medium
                // span over indices 14 to 18.
                if (highlights.length() == 1) {
                    val highLightFeedSize: Int =
                        highlights.getJSONObject(0).getString("HighlightTxt").length
                    val normFeedSize: Int = everyoneList!!.get(position).get("SentencedText")!!.length
                    val positionToStart: Int =
                        normFeedSize + everyoneList!!.get(position).get("FriendName")!!.length - (highLightFeedSize)
                    L.m("hhh", "norm $positionToStart")
                    val strSpannable = android.text.SpannableStringBuilder(str)

                    // The name gets the medium face, the sentence body the light face, and the
                    // third span below puts the medium face over the highlighted tail again.
                    strSpannable.setSpan(
                        com.milerex.tracker.android.utils.CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ),
                        0,
                        everyoneList!!.get(position).get("FriendName")!!.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    strSpannable.setSpan(
                        com.milerex.tracker.android.utils.CustomTypefaceSpan(
                            "",
                            RobotoLight
                        ),
                        everyoneList!!.get(position).get("FriendName")!!.length + 1,
                        str.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    strSpannable.setSpan(
                        com.milerex.tracker.android.utils.CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ),
                        positionToStart + 1,
                        str.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.setText(strSpannable)
                } else {
                    // With no highlights or more than one, only the name and body spans are
                    // applied and nothing in the sentence is emphasized.
                    val strSpannable = android.text.SpannableStringBuilder(str)
                    strSpannable.setSpan(
                        com.milerex.tracker.android.utils.CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ),
                        0,
                        everyoneList!!.get(position).get("FriendName")!!.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    strSpannable.setSpan(
                        com.milerex.tracker.android.utils.CustomTypefaceSpan(
                            "",
                            RobotoLight
                        ),
                        everyoneList!!.get(position).get("FriendName")!!.length + 1,
                        str.length,
                        android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.setText(strSpannable)
                }


            } catch (jex: java.lang.Exception) {
                jex.printStackTrace()
                holder.feed_username_with_detail!!.setText(everyoneList!!.get(position).get("FriendName"))
            }

        }

        // Media types get a track or playlist card, JAPA_FEED gets a mantra card, and any other or
        // missing SentenceType hides the card.
        when (everyoneList!!.get(position).get("SentenceType")) {
            "GUIDED_MEDITATION", "PLAYLISTS", "playlist", "track", "artist", "album", "YOUTUBE" -> {
                // Set visible on every bind because the JAPA_FEED branch hides the duration text,
                // and the else branch hides the whole card, on views that may be recycled.
                holder.song_duaration_text_view!!.visibility = View.VISIBLE
                holder.meditation_music_holder_parent!!.visibility =
                    View.VISIBLE
                try {
                    // The emotion row is hidden when both emoji names are "None" or both heart
                    // rates are "0", ignoring case. Kotlin's nullable equals returns false for
                    // missing keys, so absent fields lead to the visible branch.
                    if (everyoneList!!.get(position).get("BeforeEmojiName").equals("None", true)
                        && everyoneList!!.get(position).get("AfterEmojiName").equals("None", true)
                    ) {
                        holder.lay_emot_heart!!.visibility = View.GONE
                    } else if (everyoneList!!.get(position).get("StartHeartRate").equals("0", true)
                        && everyoneList!!.get(position).get("EndHeartRate").equals("0", true)
                    ) {
                        holder.lay_emot_heart!!.visibility = View.GONE

                    } else {
                        holder.lay_emot_heart!!.visibility = View.VISIBLE
                        holder.img_before_emote!!.load(
                            everyoneList!!.get(position)
                                .get("BeforeEmojiImage")
                        )
                        holder.img_after_emote!!.load(
                            everyoneList!!.get(position)
                                .get("AfterEmojiImage")
                        )
                        holder.txt_before_emote!!.text =
                            everyoneList!!.get(position).get("BeforeEmojiName")
                        holder.txt_after_emote!!.text =
                            everyoneList!!.get(position).get("AfterEmojiName")

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {

                    // Any non-empty MusicColorCode applies the same rounded background, with
                    // radius 6 and the fixed colour string given here.
                    if (everyoneList!!.get(position).get("MusicColorCode") != "") {

                        holder.music_image_name_parent!!.background =
                            setBackgroundRoundCorner(
                                "#1AFFFFFF",
                                6
                            )

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    // A non-empty PlaylistDetails array shows a playlist card built from its first
                    // element; an empty array falls back to the single-track fields of the entry.
                    val arrayPlaylist = JSONArray(everyoneList!!.get(position).get("PlaylistDetails"))
                    if (arrayPlaylist.length() > 0) {
                        // With cover art, the banner shows CoverImage. Without it, the banner
                        // becomes INVISIBLE rather than GONE, so the card keeps the banner's
                        // space.
                        if (arrayPlaylist.getJSONObject(0).getJSONArray("MusicImage").length() > 0) {
                            holder.multiimages!!.visibility = View.GONE
                            holder.song_banner_img!!.visibility = View.VISIBLE
                            val plObj = arrayPlaylist.getJSONObject(0)
                            holder.song_banner_img!!.load(
                                arrayPlaylist.getJSONObject(0).getString("CoverImage")
                            )
                            plObj.getString("CoverImage")
                        } else {
                            holder.multiimages!!.visibility = View.GONE
                            holder.song_banner_img!!.visibility = View.INVISIBLE
                        }
                        holder.song_name_text_view!!.text =
                            arrayPlaylist.getJSONObject(0).getString("Name")

                        // An empty TotalDuration shows nothing. A value above 1 gets the plural
                        // minutes word, and anything else, including "1", "0.5" or non-numeric
                        // text, gets the singular. For example, "10" shows "10" followed by
                        // str_Mins.
                        if (arrayPlaylist.getJSONObject(0).getString("TotalDuration").length == 0) {
                            holder.song_duaration_text_view!!.text = ""
                        } else {
                            L.print(
                                ":// play array " + arrayPlaylist.getJSONObject(0)
                                    .getString("TotalDuration")
                            )
                            everyoneList?.let {

                                if ((arrayPlaylist.getJSONObject(0)
                                        .getString("TotalDuration") ?: "").toFloatOrNull() ?: 0.0f > 1)

                                    holder.song_duaration_text_view!!
                                        .text = arrayPlaylist.getJSONObject(
                                        0
                                    )
                                        .getString("TotalDuration") + " " + mAppContext!!.getResources()
                                        .getString(R.string.str_Mins)
                                else
                                    holder.song_duaration_text_view!!
                                        .text = arrayPlaylist.getJSONObject(
                                        0
                                    )
                                        .getString("TotalDuration") + " " + mAppContext!!.getResources().getString(
                                        R.string.str_Min
                                    )
                            }
                        }

                        // The listener captures this row's parsed array, so a tap opens the
                        // playlist without parsing again.
                        holder.meditation_music_holder_parent!!.setOnClickListener {
                            openPlaylistDetail(this, arrayPlaylist, it)
                        }
                    } else {
                        // Single-track entries open the screen chosen from MusicCategory by
                        // openMusicDetail.
                        holder.meditation_music_holder_parent!!.setOnClickListener {
                            openMusicDetail(position, this, it)
                        }

                        holder.song_banner_img!!.visibility = View.VISIBLE
                        holder.song_banner_img!!.load(everyoneList!!.get(position).get("MusicImage"))
                        holder.song_name_text_view!!.text = everyoneList!!.get(position).get("MusicType")
                        // The duration text is blanked when Duration is empty or equals "null"
                        // ignoring case; otherwise the same threshold applies, so "1" gets str_Min
                        // and "15" gets str_Mins.
                        if (everyoneList!!.get(position).get("Duration")!!.length != 0) {
                            if (everyoneList!!.get(position).get("Duration") != null) {
                                if (!everyoneList!!.get(position).get("Duration").equals(
                                        "NUll",
                                        true
                                    )
                                ) {
                                    if ((everyoneList!!.get(position)
                                            .get("Duration") ?: "").toFloatOrNull() ?: 0.0f > 1
                                    ) {
                                        holder.song_duaration_text_view!!.text =
                                            everyoneList!!.get(position)
                                                .get("Duration") + " " + mAppContext!!.getResources()
                                                .getString(
                                                    R.string.str_Mins
                                                )
                                    } else {
                                        holder.song_duaration_text_view!!.text =
                                            everyoneList!!.get(position)
                                                .get("Duration") + " " + mAppContext!!.getResources()
                                                .getString(
                                                    R.string.str_Min
                                                )
                                    }
                                } else {
                                    holder.song_duaration_text_view!!.text = ""
                                }
                            } else {
                                holder.song_duaration_text_view!!.text = ""
                            }
                        } else {
                            holder.song_duaration_text_view!!.text = ""
                        }

                    }


                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }

            }
            "JAPA_FEED" -> {
                // Uses the first MantraDetails element for the image, the name and the tap target,
                // and hides the duration. A parse error leaves the views set before it as they are
                // and installs no new listener.
                try {
                    holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                    holder.multiimages!!.visibility = View.GONE
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    val arrayMantra = JSONArray(everyoneList!!.get(position).get("MantraDetails"))
                    holder.song_banner_img!!.load(
                        arrayMantra.getJSONObject(0).getString("MantraImage")
                    )
                    holder.song_name_text_view!!.text =
                        arrayMantra.getJSONObject(0).getString("MantraName")
                    holder.song_duaration_text_view!!.visibility = View.GONE

                    // The handler carries this row's MantraId, so each bind installs a listener
                    // for the current entry.
                    holder.meditation_music_holder_parent!!.setOnClickListener(

                        clickJapaMantra(arrayMantra.getJSONObject(0).getString("MantraId"))
                    )
                } catch (arrEx: JSONException) {
                    arrEx.printStackTrace()
                }
            }
            else -> {
                holder.meditation_music_holder_parent!!.visibility = View.GONE
            }
        }



        // The avatar and the name both open the entry's FriendUserId profile through helpers that
        // build the same intent.
        holder.user_image!!.setOnClickListener { openFriendProfile(position, this, it) }

        holder.feed_username_with_detail!!.setOnClickListener { openFriendDetail(position, this, it) }

        holder.lay_more!!.setOnClickListener { showFeedOptions(position, this, it) }

        // StartDateTime and EndDateTime are unwrapped with !!, so both keys must exist; an empty
        // EndDateTime shows only the start.
        holder.time_date_text_view!!.setText(
            convertion_date(
                everyoneList!!.get(position).get("StartDateTime")!!,
                everyoneList!!.get(position).get("EndDateTime")!!
            )
        )
        return convertView!!
    }

    /**
     * Opens the external app's launch intent when the package manager has one. Otherwise it falls
     * back to a VIEW intent on the store URI for that package. Both paths start a new task.
     */
    inner class clickJapaMantra(private var mantraId: String) : View.OnClickListener {
        override fun onClick(v: View) {
            var launchIntent: Intent? =
                mActivity.getPackageManager().getLaunchIntentForPackage("com.gman.japa")
            // Without the mantra app installed, open its store page instead
            if (launchIntent == null) {
                launchIntent = Intent(Intent.ACTION_VIEW)
                // The MantraId extra is added only to the store fallback; the launch-intent path
                // starts the app without it.
                launchIntent.putExtra("MantraId", mantraId)
                launchIntent.setData(Uri.parse("market://details?id=com.gman.japa"))

            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(launchIntent)
        }
    }

}
