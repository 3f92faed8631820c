/*
 * Shows a public activity feed in a pull-to-refresh list, with a header above the rows that shows
 * recent milestones and newcomers. onCreateView loads the two fonts and then calls init, which
 * wires the views, the header and the adapter, and then fills the list from the network or from
 * the cached feed. A network load runs on the IO dispatcher and returns the server's "response"
 * object as JSON text, which is also saved in prefs.everyoneFeed. paresAndDisplayEveryoneUI turns
 * that text into list rows and parseAndBindEveryOneHeader fills the header from it. Load-more
 * appends later pages using the mPageDateCreated/mPageType cursor. Every load runs as
 * everyOneFeedJob, which is cancelled before each new launch and again in onDestroyView.
 */
package com.milerex.tracker.android.feeds

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import androidx.core.content.res.ResourcesCompat

/**
 * A fragment tab whose list rows are HashMap<String, String> records built from the feed's
 * "Timeline" array, shown by NewEveryOneFeedAdapter.
 */
class NewEveryOne_Tab : BaseFragment() {

    private var pd: ProgressDialog?=null
    private var rootView: View? = null
    lateinit var every_one_list_view: PullToRefreshListView
    var mEveryonAdapter: NewEveryOneFeedAdapter?=null
    private var mUserRegPref:android.content.SharedPreferences?=null

    /**
     * Paging cursor sent with every load-more request. loadEveryOneFeed clears it to empty
     * strings, and a parsed first page or a successful later page sets it again.
     */
    private var mPageDateCreated = ""
    private var mPageType = ""

    private var guidedList = ArrayList<HashMap<String, String>>()
    /**
     * Rows asked for per request. It is also the threshold for noMoreList: a later page that
     * brings fewer rows than this sets the flag.
     */
    var LIST_LIMIT = 15
    /**
     * One-based page counter. It is reset to 1 on the first load and on refresh, raised before
     * each load-more, and lowered again when that load gets no response.
     */
    private var page = 1
    /**
     * Set true when the last appended page was shorter than LIST_LIMIT.
     */
    var noMoreList = false
    lateinit var tv_load_more: RelativeLayout
    lateinit var every_one_user_notification_text : TextView
    lateinit var everyone_list_header:View
    lateinit var recycler_mile_stone_list: RecyclerView
    /**
     * Server-reported total number of rows, read from "count" on every fetch. The scroll listener
     * compares it with everyOneListData.size to decide whether to offer the load-more bar.
     */
    var Total = 0
    /**
     * The list instance handed to the adapter in init. Rows are changed in place (clear, addAll)
     * followed by notifyDataSetChanged, so the adapter and the fragment always read the same list.
     */
    val everyOneListData = ArrayList<HashMap<String, String>>()
    private var adapinflater: LayoutInflater?= null
    private var FROMCLASS: String?=null

    /***header_object***/
    private var everyone_header_milestone_holder: LinearLayout? = null
    private var everyone_header_motivate_holder: LinearLayout? = null
    private var everyone_header_newbee_holder: LinearLayout? = null
    private var everyone_header_recent_title_holder: RelativeLayout? = null
    private var everyone_header_user_image1: CircularImageView? = null
    private var everyone_header_user_image2: CircularImageView? = null
    private var everyone_header_user_image3: CircularImageView? = null
    private var everyone_header_image1_txt: TextView? = null
    private var everyone_header_image2_txt: TextView? = null
    private var everyone_header_image3_txt: TextView? = null
    private var everyone_header_image1_badge: ImageView? = null
    private var everyone_header_image2_badge: ImageView? = null
    private var everyone_header_image3_badge: ImageView? = null
    private var everyone_header_name_image1: TextView? = null
    private var everyone_header_name_image2: TextView? = null
    private var everyone_header_name_image3: TextView? = null
    private var everyone_header_badge_name1: TextView? = null
    private var everyone_header_badge_name2: TextView? = null
    private var everyone_header_badge_name3: TextView? = null
    private var everyone_header_newbee_userimage1: CircularImageView? = null
    private var everyone_header_newbee_userimage2: CircularImageView? = null
    private var everyone_header_newbee_userimage3: CircularImageView? = null
    private lateinit var everyone_header_missed_profile_holder: RelativeLayout
    private lateinit var everyone_header_missed_txt_holder: RelativeLayout
    private lateinit var everyone_header_sample_profile_holder: RelativeLayout
    private lateinit var everyone_header_sample_txt_holder: RelativeLayout
    private lateinit var everyone_header_missed_profile:CircularImageView
    private lateinit var everyone_header_sample_profile:CircularImageView
    lateinit var everyone_header_newbee_username1:TextView
    lateinit var everyone_header_newbee_username2:TextView
    lateinit var everyone_header_newbee_username3:TextView
    lateinit var everyone_header_newbee_image1_txt:TextView
    lateinit var everyone_header_newbee_image2_txt:TextView
    lateinit var everyone_header_newbee_image3_txt:TextView
    lateinit var everyone_header_newdee_message:TextView
    private var everyone_header_line1: TextView? = null

    private var RobotoLight : Typeface? = null
    private var RotoboMedium : Typeface? = null
    /**
     * The single coroutine for feed loads. Each load cancels the previous one first, so a refresh
     * and a load-more never both write to the list.
     */
    private var everyOneFeedJob: Job? = null
    /**
     * Parses a feed response object and replaces every list row with its "Timeline" entries. It
     * takes either fresh server text or the cached copy and is always paired with
     * parseAndBindEveryOneHeader on the same text. Any missing key or bad JSON throws into the
     * catch below, which only logs. The list is swapped only after every row has parsed, so a
     * broken entry leaves the old rows on screen.
     */
    private fun paresAndDisplayEveryoneUI(rec_mail_notification: String?) {
        val sampleList = ArrayList<HashMap<String, String>>()
        var map: HashMap<String, String>
        everyone_header_recent_title_holder!!.visibility = View.VISIBLE
        try {
            val io=JSONObject(rec_mail_notification!!)
            // Rows are read only when "success" is exactly "Y". Any other value leaves the list
            // and the cursor untouched, with no message shown.
            if (io.getString("success") == "Y") {


                val mail_list_array = io.getJSONArray("Timeline")

                if (mail_list_array != null) {

                    map = HashMap<String, String>()
                    // The range 0..length-1 is empty when the array has no entries, so sampleList
                    // stays empty and the old rows are kept, as checked below.
                    for (i in 0..mail_list_array.length() - 1) {
                        map = HashMap<String, String>()
                        map.put("Id", mail_list_array.getJSONObject(i).getString("Id"))
                        map.put("StartDateTime", mail_list_array.getJSONObject(i).getString("StartDateTime"))
                        map.put("EndDateTime", mail_list_array.getJSONObject(i).getString("EndDateTime"))
                        map.put("Duration", mail_list_array.getJSONObject(i).getString("Duration"))

                        map.put("Notes", mail_list_array.getJSONObject(i).getString("Notes"))
                        map.put("MusicType", mail_list_array.getJSONObject(i).getString("MusicType"))
                        map.put("Quotes", mail_list_array.getJSONObject(i).getString("Quotes"))
                        map.put("QuotesBackgroundImage", mail_list_array.getJSONObject(i).getString("QuotesBackgroundImage"))
                        map.put("AuthorName", mail_list_array.getJSONObject(i).getString("AuthorName"))
                        map.put("MusicCategory", mail_list_array.getJSONObject(i).getString("MusicCategory"))
                        map.put("FriendName", mail_list_array.getJSONObject(i).getString("FriendName"))
                        map.put("FriendProfileImage", mail_list_array.getJSONObject(i).getString("FriendProfileImage"))
                        map.put("FriendUserId", mail_list_array.getJSONObject(i).getString("FriendUserId"))
                        map.put("MusicImage", mail_list_array.getJSONObject(i).getString("MusicImage"))
                        map.put("SentencedText", mail_list_array.getJSONObject(i).getString("SentencedText"))
                        map.put("SentenceType", mail_list_array.getJSONObject(i).getString("SentenceType"))
                        map.put("ReplyCount", mail_list_array.getJSONObject(i).getString("ReplyCount"))
                        // Nested arrays such as playlists, mantras, badges, milestones and
                        // highlights are kept as JSON text, so every value in the row map stays a
                        // String.
                        map.put("PlaylistDetails", mail_list_array.getJSONObject(i).getJSONArray("PlaylistDetails").toString())
                        map.put("MantraDetails", mail_list_array.getJSONObject(i).getJSONArray("MantraDetails").toString())
                        map.put("MusicId", mail_list_array.getJSONObject(i).getString("MusicId"))
                        map.put("Badges", mail_list_array.getJSONObject(i).getJSONArray("Badges").toString())
                        map.put("Milestones", mail_list_array.getJSONObject(i).getJSONArray("Milestones").toString())
                        map.put("Highlights", mail_list_array.getJSONObject(i).getJSONArray("Highlights").toString())
                        map.put("FeedType", mail_list_array.getJSONObject(i).getString("FeedType"))
                        map.put("MusicColorCode", mail_list_array.getJSONObject(i).getString("MusicColorCode"))
                        map.put("MusicDuration", mail_list_array.getJSONObject(i).getString("MusicDuration"))
                        sampleList.add(map)
                    }
                }
                // The first page also sets the cursor that fetchMoreEveryOneFeed sends for page 2
                // onwards.
                mPageDateCreated = io.getString("PageDateCreated")
                mPageType = io.getString("PageType")

                // An empty Timeline does not clear the list, so the last rows stay visible.
                if ( sampleList != null && !sampleList.isEmpty()) {

                    // Clearing and notifying before adding makes the adapter drop every old row
                    // before the new page is shown.
                    everyOneListData.clear()
                    mEveryonAdapter!!.notifyDataSetChanged()

                    everyOneListData.addAll(sampleList)
                    mEveryonAdapter!!.notifyDataSetChanged()
                }

            }
        } catch (e: Exception) {
            // Parse failures are only logged, so the caller cannot tell an empty feed from a
            // broken one.
            L.m("feed", "EveryOne -  error at EveryOne Timeline  parsing" + e.message)
        }

    }

    /**
     * Sends a high-five for one milestone row. It shows the progress HUD on the calling thread and
     * then passes the three values and this fragment to sendNewEveryOneHighFive in a coroutine
     * tied to the view's lifecycle.
     */
    private fun callHighFive(toUserId: String, badgeName: String, badgeId: String) {
        ProgressHUD.show(requireActivity())
        val valuePairs = HashMap<String, String>()
        valuePairs.put("ToUserId", toUserId)
        valuePairs.put("BadgeName", badgeName)
        valuePairs.put("BadgeId", badgeId)
        // Using viewLifecycleOwner's scope cancels the request when the view is destroyed, whereas
        // the feed loads use the fragment's own lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch {
            L.m("feed", "EveryOne - High five $valuePairs")
            sendNewEveryOneHighFive(valuePairs, this@NewEveryOne_Tab)
        }
    }

    /**
     * Blocking network call, run only from inside withContext(Dispatchers.IO). It returns the
     * "response" object as JSON text, or null when the post gives nothing or anything in the body
     * fails to parse.
     */
    private fun fetchEveryOneFeed(recPage: Int): String?
    {
        try {
            val res :String?

            val valuePairs= HashMap<String,String>()
            // The request always asks for page 1, whatever recPage holds, and sends no cursor, so
            // the server starts from its newest page.
            valuePairs.put("Page",1.toString())
            valuePairs.put("Limit",LIST_LIMIT.toString())
            valuePairs.put("UserId", prefs.userToken)
            val postClient= PostHelper()
            res=postClient.performPostCall("https://api.feed.example/v3/public/feed/geteverytimeline", valuePairs,App.APP_CONTEXT)
            if (res != null) {
                val io= JSONObject(res)
                L.m("feed","EveryOne - EveryOne Timeline $res")
                // Only the inner "response" object is kept. Its text is what both parsers and the
                // cache expect, with "success", "Timeline", "Milestones" and "Newbies" at its top
                // level.
                val mail_list_array = io.getJSONObject("response")
                val c = mail_list_array.getString("count")
                // A non-numeric "count" throws NumberFormatException, which the catch turns into a
                // null result.
                Total = c.toString().toInt()
                val json = mail_list_array.toString()
                // The cache is written only after "count" has parsed, so a response that failed
                // there never replaces the previous cached feed.
                prefs.everyoneFeed = json
                return json
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("feed","EveryOne - 1 error EveryOne Timeline service ${e.message}")
            return null
        }

    }

    /**
     * Blocking fetch of a later page for load-more, run on the IO dispatcher. It returns the new
     * rows for the caller to append, or null on no response or on any parse error. The rows use
     * the same 26 keys as paresAndDisplayEveryoneUI, so the adapter sees one row shape from both
     * paths.
     */
    private fun fetchMoreEveryOneFeed(recPage: Int): java.util.ArrayList<HashMap<String, String>>?
    {
        try {
            val sampleList = java.util.ArrayList<HashMap<String, String>>()
            val map: HashMap<String, String>
            val res :String?

            val valuePairs= HashMap<String,String>()
            valuePairs.put("Page",recPage.toString())
            valuePairs.put("Limit",LIST_LIMIT.toString())
            valuePairs.put("UserId", prefs.userToken)
            // The cursor from the previous page tells the server where to continue. It is empty
            // only if no page has parsed since loadEveryOneFeed reset it.
            valuePairs.put("PageDateCreated", mPageDateCreated)
            valuePairs.put("PageType", mPageType)
            val postClient= PostHelper()
            res=postClient.performPostCall("https://api.feed.example/v3/public/feed/geteverytimeline", valuePairs,App.APP_CONTEXT)
            if (res != null) {
                val io= JSONObject(res)
                val mail_list_array = io.getJSONObject("response")
                // Moves PageDateCreated and PageType forward on the IO thread once every row has
                // parsed.
                val nextPageDateCreated = mail_list_array.getString("PageDateCreated")
                val nextPageType = mail_list_array.getString("PageType")
                // Total is refreshed on every later page, so the load-more bar follows the
                // server's latest count.
                val co = mail_list_array.getString("count")
                Total = co.toString().toInt()
                val interarry = mail_list_array.getJSONArray("Timeline")
                if (interarry != null) {
                    map = HashMap<String, String>()
                    for (i in 0..interarry.length() - 1) {
                        val map = HashMap<String, String>()
                        map.put("Id", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("Id"))
                        map.put("StartDateTime", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("StartDateTime"))
                        map.put("EndDateTime", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("EndDateTime"))
                        map.put("Duration", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("Duration"))
                        map.put("Notes", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("Notes"))
                        map.put("MusicType", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicType"))
                        map.put("Quotes", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("Quotes"))
                        map.put("AuthorName", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("AuthorName"))
                        map.put("MusicCategory", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicCategory"))
                        map.put("FriendName", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("FriendName"))
                        map.put("QuotesBackgroundImage", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("QuotesBackgroundImage"))
                        map.put("FriendProfileImage", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("FriendProfileImage"))
                        map.put("FriendUserId", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("FriendUserId"))
                        map.put("MusicImage", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicImage"))
                        map.put("SentencedText", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("SentencedText"))
                        map.put("SentenceType", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("SentenceType"))
                        map.put("ReplyCount", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("ReplyCount"))
                        map.put("PlaylistDetails", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getJSONArray("PlaylistDetails").toString())
                        map.put("MusicId", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicId"))
                        map.put("Badges", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getJSONArray("Badges").toString())
                        map.put("Milestones", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getJSONArray("Milestones").toString())
                        map.put("MantraDetails", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getJSONArray("MantraDetails").toString())
                        map.put("Highlights", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getJSONArray("Highlights").toString())
                        map.put("FeedType", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("FeedType"))
                        map.put("MusicColorCode", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicColorCode"))
                        map.put("MusicDuration", mail_list_array.getJSONArray("Timeline").getJSONObject(i).getString("MusicDuration"))
                        sampleList.add(map)

                    }
                }
                mPageDateCreated = nextPageDateCreated
                mPageType = nextPageType
                return sampleList
            }
            else
            {
                // A null here makes loadMoreEveryOneFeed step page back by one.
                return null
            }
        } catch (e: Exception) {
            // On any failure the cursor fields keep their previous values, because they are
            // assigned only after the loop.
            e.printStackTrace()
            return null
        }
    }



    /**
     * Binds the list, the load-more bar and the header, sets up the adapter and listeners, and
     * starts the first load. RotoboMedium and RobotoLight must already be loaded, as onCreateView
     * does before calling this, or the span code throws.
     */
    private fun init() {
        every_one_list_view = rootView!!.findViewById<View>(R.id.everyOne_list_view) as PullToRefreshListView
        tv_load_more = rootView!!.findViewById<View>(R.id.tvLoadMore) as RelativeLayout
        every_one_user_notification_text = rootView!!.findViewById<View>(R.id.everyOne_user_notification_text) as TextView

        // Inflating with the list as parent but attachToRoot false reads the header's layout
        // params against the list without adding it yet. The params are then replaced with
        // AbsListView.LayoutParams, which list children need.
        everyone_list_header = LayoutInflater.from(activity).inflate(R.layout.everyone_feed_header, every_one_list_view, false)
        val ll: ListView = every_one_list_view.refreshableView
        L.m("feed","EveryOne - No of header view in everyone ${ll.headerViewsCount}")
        everyone_list_header.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
        )

        (rootView!!.findViewById<View>(R.id.txtLoadMore) as TextView).setText(RemoteStringHelper.getString(requireContext(),"str_load_more",R.string.str_load_more))
        (everyone_list_header.findViewById<View>(R.id.tvMotivateYourFriends) as TextView).setText(RemoteStringHelper.getString(requireContext(),"motivate_your_friends",R.string.motivate_your_friends))
        (everyone_list_header.findViewById<View>(R.id.tvRecent) as TextView).setText(RemoteStringHelper.getString(requireContext(),"recent",R.string.recent))
        // The header is added before setAdapter. Older Android versions accepted header views only
        // before an adapter was set, and this order keeps the header first on every version.
        ll.addHeaderView(everyone_list_header)

        // The adapter receives everyOneListData itself, so later in-place edits show up after
        // notifyDataSetChanged.
        mEveryonAdapter = NewEveryOneFeedAdapter(requireActivity(), everyOneListData)
        every_one_list_view.setAdapter(mEveryonAdapter)

        everyone_header_line1 = everyone_list_header.findViewById<TextView>(R.id.line1)
        everyone_header_milestone_holder = everyone_list_header.findViewById<LinearLayout>(R.id.milestone_holder)
        recycler_mile_stone_list = everyone_list_header.findViewById<RecyclerView>(R.id.recyclerMileStoneList)
        everyone_header_motivate_holder = everyone_list_header.findViewById<LinearLayout>(R.id.motivate_holder)
        everyone_header_newbee_holder = everyone_list_header.findViewById<LinearLayout>(R.id.newbee_holder)
        everyone_header_recent_title_holder = everyone_list_header.findViewById<RelativeLayout>(R.id.recent_title_holder)
        everyone_header_newbee_userimage3 = everyone_list_header.findViewById<CircularImageView>(R.id.newbeeUserimage3)
        everyone_header_newbee_userimage2 = everyone_list_header.findViewById<CircularImageView>(R.id.newbeeUserimage2)
        everyone_header_newbee_userimage1 = everyone_list_header.findViewById<CircularImageView>(R.id.newbeeUserimage1)
        everyone_header_image1_badge = everyone_list_header.findViewById<ImageView>(R.id.image1Badge)
        everyone_header_image2_badge = everyone_list_header.findViewById<ImageView>(R.id.image2Badge)
        everyone_header_image3_badge = everyone_list_header.findViewById<ImageView>(R.id.image3Badge)
        everyone_header_user_image2 = everyone_list_header.findViewById<CircularImageView>(R.id.userImage2)
        everyone_header_user_image3 = everyone_list_header.findViewById<CircularImageView>(R.id.userImage3)
        everyone_header_user_image1 = everyone_list_header.findViewById<CircularImageView>(R.id.userImage1)
        everyone_header_newbee_username3 = everyone_list_header.findViewById<TextView>(R.id.newbeeUsername3)
        everyone_header_newbee_username2 = everyone_list_header.findViewById<TextView>(R.id.newbeeUsername2)
        everyone_header_newbee_username1 = everyone_list_header.findViewById<TextView>(R.id.newbeeUsername1)
        everyone_header_newbee_image3_txt = everyone_list_header.findViewById<TextView>(R.id.newbeeImage3Txt)
        everyone_header_newbee_image2_txt = everyone_list_header.findViewById<TextView>(R.id.newbeeImage2Txt)
        everyone_header_newbee_image1_txt = everyone_list_header.findViewById<TextView>(R.id.newbeeImage1Txt)
        everyone_header_newdee_message = everyone_list_header.findViewById<TextView>(R.id.newdeeMessage)
        everyone_header_image1_txt = everyone_list_header.findViewById<TextView>(R.id.image1Txt)
        everyone_header_image2_txt = everyone_list_header.findViewById<TextView>(R.id.image2Txt)
        everyone_header_image3_txt = everyone_list_header.findViewById<TextView>(R.id.image3Txt)

        everyone_header_name_image1 = everyone_list_header.findViewById<TextView>(R.id.nameImage1)
        everyone_header_name_image2 = everyone_list_header.findViewById<TextView>(R.id.nameImage2)
        everyone_header_name_image3 = everyone_list_header.findViewById<TextView>(R.id.nameImage3)
        everyone_header_badge_name1 = everyone_list_header.findViewById<TextView>(R.id.badgeName1)
        everyone_header_badge_name2 = everyone_list_header.findViewById<TextView>(R.id.badgeName2)
        everyone_header_badge_name3 = everyone_list_header.findViewById<TextView>(R.id.badgeName3)

        // Text of the newcomers banner, with two fonts applied by character index.
        val mEveryoneTxt = RemoteStringHelper.getString(requireContext(),"str_namaste_newbies", R.string.str_namaste_newbies)
        val word = SpannableStringBuilder(mEveryoneTxt)
        // Characters 0 to 11 get the medium font and 13 to the end the light font, leaving
        // character 12 unstyled. The remote string must be at least 13 characters long, or the
        // second setSpan throws.
        word.setSpan(CustomTypefaceSpan("", RotoboMedium!!), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        word.setSpan(CustomTypefaceSpan("", RobotoLight!!), 13, mEveryoneTxt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        everyone_header_newdee_message.setText(word)

        // Every fresh view starts paging from page 1.
        page = 1

        // With a network, the status text is hidden and loadEveryOneFeed shows the HUD and fetches
        // page 1.
        if (isNetworkAvailable(requireActivity())) {
            every_one_user_notification_text.visibility = View.GONE
            loadEveryOneFeed(true, page)
        }
        else{
            // Offline, the cached feed is read on the IO dispatcher and fed through the same two
            // parsers as a fresh response. An empty cached string is treated as no cache.
            everyOneFeedJob?.cancel()
            everyOneFeedJob = lifecycleScope.launch {
                val response = withContext(Dispatchers.IO) {
                    if (prefs.everyoneFeed.length == 0) null else prefs.everyoneFeed
                }
                L.m("off", "response $response")
                // The view may have been destroyed while the cache was read, and both parsers
                // touch header and list views.
                if (!isAdded || view == null) return@launch

                if (response != null) {
                    paresAndDisplayEveryoneUI(response)
                    parseAndBindEveryOneHeader(response)
                } else if (isAdded) {
                    toast(RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                }
            }
        }


        // Pull-to-refresh stamps the current date and time as the last-updated label, then reloads
        // page 1 without the HUD.
        every_one_list_view.setOnRefreshListener { refreshView ->
            val label = DateUtils.formatDateTime(
                    activity, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            or DateUtils.FORMAT_SHOW_DATE
                            or DateUtils.FORMAT_ABBREV_ALL)

            // Update the LastUpdatedLabel
            refreshView.loadingLayoutProxy.setLastUpdatedLabel(label)
            // Refresh always restarts paging, and loadEveryOneFeed clears the cursor.
            page = 1
            if (isNetworkAvailable(requireActivity())) {
                loadEveryOneFeed(false, page)
            }
            else{
                // The offline refresh reads the cache directly on the main thread, unlike the
                // first offline load.
                var response: String? = null
                if (prefs.everyoneFeed.length != 0) {
                    response = prefs.everyoneFeed
                    L.m("off","response $response")
                }
                if(response != null){
                    paresAndDisplayEveryoneUI(response)
                    parseAndBindEveryOneHeader(response)
                }else{
                    if (isAdded)
                        toast(RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                }
                // Posting onRefreshComplete lets the refresh gesture finish before the loading
                // indicator is closed. The online path instead closes it when its coroutine
                // resumes.
                every_one_list_view.post { every_one_list_view.onRefreshComplete() }
            }
        }
        // Reaching the last item does nothing; the scroll listener below drives load-more.
        every_one_list_view.setOnLastItemVisibleListener { }
        every_one_list_view.setOnScrollListener(object : AbsListView.OnScrollListener{
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            // Reports the first visible position to the host, then shows the load-more bar only
            // when the list is scrolled to its end and more rows exist on the server.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Positions are zero-based, so adding 1 turns the last visible position into a
                // count. When the last visible position is 15 and totalItemCount is 16, the end
                // has been reached. totalItemCount includes the header view added in init.
                val lastItem = view.lastVisiblePosition + 1
                // When the host does not implement IFeedCommunicator, onAttach leaves
                // fragmentCallback null and this ?. call does nothing.
                fragmentCallback?.onScrolled(firstVisibleItem,"EVERY_ONE")

                if (lastItem == totalItemCount) {
                    // The load-more bar is considered only when the last child's bottom is within
                    // the list height.
                    if (view.getChildAt(visibleItemCount - 1) != null && view.getChildAt(visibleItemCount - 1)
                                    .bottom <= view.height) {
                        // With Total = 30 the bar shows while at most 29 rows are loaded; with 30
                        // or more it is hidden.
                        if (everyOneListData.size < Total) {
                            tv_load_more.visibility = View.VISIBLE
                        } else {
                            tv_load_more.visibility = View.GONE
                        }
                    }
                } else {
                    // Anywhere short of the end, the bar is hidden.
                    tv_load_more.visibility = View.GONE
                }
            }

        })

        // The bar is hidden first so a second tap cannot start another request for the same page.
        // page is raised before the load and lowered again if the response is null.
        tv_load_more.setOnClickListener {
            tv_load_more.visibility = View.GONE
            ++page
            loadMoreEveryOneFeed(page)
        }
    }

    /**
     * Loads page 1 and replaces the list and header. When the request gives nothing it falls back
     * to the cached feed, and when that is empty too it hides the list and shows a no-records
     * toast. showProgressDilaog is true for the first load and false for pull-to-refresh, whose
     * own indicator is closed here instead.
     */
    private fun loadEveryOneFeed(showProgressDilaog: Boolean, page: Int) {
        // Clearing the cursor means a load-more tapped before this page parses sends empty cursor
        // values.
        mPageDateCreated = ""
        mPageType = ""
        if(showProgressDilaog){
            ProgressHUD.show(requireActivity())
        }
        // Cancelling the old job stops a pending load-more from appending rows after this page
        // replaces the list.
        everyOneFeedJob?.cancel()
        everyOneFeedJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    fetchEveryOneFeed(page)
                }
                L.m("feed", "EveryOne isAdded $isAdded")
                // The fragment may have been detached or its view destroyed during the fetch.
                // Returning still runs the finally block, so the HUD is hidden.
                if (!isAdded || activity == null || view == null) return@launch

                // Ends the pull-to-refresh indicator whether the fetch succeeded or not.
                every_one_list_view.onRefreshComplete()

                if (result != null) {
                    // A successful load makes the list visible again after an earlier empty result
                    // hid it.
                    every_one_list_view.visibility = View.VISIBLE
                    paresAndDisplayEveryoneUI(result)
                    parseAndBindEveryOneHeader(result)
                } else {
                    // Fall back to the last cached feed when the request gave nothing
                    var cachedResponse: String? = null
                    if (prefs.everyoneFeed.isNotEmpty()) {
                        cachedResponse = prefs.everyoneFeed
                        L.m("off", "response $cachedResponse")
                    }
                    if (cachedResponse != null) {
                        paresAndDisplayEveryoneUI(cachedResponse)
                        parseAndBindEveryOneHeader(cachedResponse)
                    } else {
                        // With neither a response nor a cache, the list is hidden and only the
                        // toast explains why.
                        every_one_list_view.visibility = View.GONE
                        requireActivity().toast(RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                    }
                }
            } finally {
                // The HUD is hidden on success, on early return and on cancellation, but only when
                // this call showed it.
                if (showProgressDilaog) {
                    ProgressHUD.hide()
                }
            }
        }
    }

    /**
     * Fetches the next page with the current cursor and appends it to the list. A null result
     * rolls page back so the next tap asks for the same page again. Cancelling everyOneFeedJob
     * first stops it from running at the same time as a refresh.
     */
    private fun loadMoreEveryOneFeed(page: Int) {
        ProgressHUD.show(requireActivity())
        everyOneFeedJob?.cancel()
        everyOneFeedJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    fetchMoreEveryOneFeed(page)
                }
                if (!isAdded || activity == null || view == null) return@launch
                if (result != null) {
                    // The size before appending lets the new page's row count be measured. For
                    // example, 15 rows before and 24 after gives 9 new rows, which is less than
                    // LIST_LIMIT 15, so noMoreList becomes true.
                    val oldSize = everyOneListData.size
                    everyOneListData.addAll(result)
                    noMoreList = everyOneListData.size - oldSize < LIST_LIMIT
                    // Only the outer fragment's page is changed by the rollback below; the page
                    // parameter shadows it, hence the this@ qualifier.
                    if (everyOneListData.isNotEmpty()) {
                        mEveryonAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Undoes the ++page done in the load-more click handler. Only a null result
                    // rolls back; an empty page does not.
                    this@NewEveryOne_Tab.page -= 1
                }
            } finally {
                // Hiding the HUD is wrapped in its own try so that a failure there is printed
                // rather than thrown out of the coroutine.
                try {
                    ProgressHUD.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only forwards the visibility hint to the base class and logs it; the feed loading does not
     * depend on it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("setUserVisibleHint", "sss$isVisibleToUser")
    }

    /**
     * Fills the header from the same response object as the list: up to three milestone slots, a
     * list of every milestone, and up to three newcomer slots. Each section is shown only when its
     * array is present and not empty. Slots beyond an array's length are not changed, so they keep
     * whatever state the layout or an earlier bind left. Any exception stops binding where it
     * happened and is only logged.
     */
    fun parseAndBindEveryOneHeader(response: String) {
        L.m("feed", "EveryOne - Community $response")
        try {
            val mail_list_array = JSONObject(response)
            val results_object = mail_list_array.optJSONObject("Waves")
            val milArry = mail_list_array.optJSONArray("Milestones")
            // optJSONArray gives null when "Milestones" is missing or not an array, and that case
            // hides the whole section, as does an empty array.
            if (milArry != null && milArry.length() != 0) {
                everyone_header_milestone_holder!!.setVisibility(View.VISIBLE)
                L.m("flow", " milArry.length()" + milArry.length())
                if (milArry.length() > 0) {
                    val profileimage = milArry.getJSONObject(0).getString("ProfileImage")
                    L.m("flow", " profileimage -1 $profileimage")
                    everyone_header_user_image1!!.setVisibility(View.VISIBLE)
                    // A non-empty ProfileImage is loaded into the avatar. Otherwise a placeholder
                    // drawable is shown with the user name's first character; take(1) gives an
                    // empty string for an empty name.
                    if (profileimage != null && profileimage.length != 0) {

                        load(everyone_header_user_image1!!, profileimage)
                        everyone_header_image1_txt!!.setVisibility(View.GONE)
                        // Slots with a loaded photo get border colour -1 and placeholder slots get
                        // 0, and the same pair is used in every slot below and in the milestone
                        // rows.
                        everyone_header_user_image1!!.setBorderColor(-1)

                    } else {
                        everyone_header_user_image1!!.setImageResource(R.drawable.green_profile_round)
                        val user_name = milArry.getJSONObject(0).getString("UserName")
                        everyone_header_image1_txt!!.setText(user_name.take(1))
                        everyone_header_user_image1!!.setBorderColor(0)
                    }
                    val user_id = milArry.getJSONObject(0).getString("UserId")
                    everyone_header_user_image1!!.setOnClickListener(UserProfileClick(user_id))


                    val profileBage = milArry.getJSONObject(0).getString("BadgeImage")
                    L.m("flow", " profilebage -1 $profileBage")

                    // getString never returns null here (a missing key throws), so this branch
                    // depends on the string being empty.
                    if (profileBage == null || profileBage.length == 0) {
                        everyone_header_image1_badge!!.visibility = View.GONE

                    } else {
                        load(everyone_header_image1_badge!!, profileBage)
                    }
                    val UserName = milArry.getJSONObject(0).getString("UserName")
                    L.m("flow", " UserName -1 $UserName")
                    everyone_header_name_image1!!.setText(milArry.getJSONObject(0).getString("UserName"))
                    everyone_header_badge_name1!!.setText(milArry.getJSONObject(0).getString("BadgeName"))
                }

                // Slot 2 repeats slot 1 with the brown placeholder, and slot 3 below uses the
                // violet one.
                if (milArry.length() > 1) {
                    everyone_header_user_image2!!.visibility = View.VISIBLE

                    val profileimage = milArry.getJSONObject(1).getString("ProfileImage")
                    L.m("flow", " profileimage -2 $profileimage")

                    if (profileimage != null && profileimage.length != 0) {

                        load(everyone_header_user_image2!!, profileimage)
                        everyone_header_user_image2!!.setBorderColor(-1)

                    } else {

                        everyone_header_user_image2!!.setImageResource(R.drawable.brown_profile_round)
                        val user_name = milArry.getJSONObject(1).getString("UserName")
                        everyone_header_image2_txt!!.setText(user_name.take(1))
                        everyone_header_user_image2!!.setBorderColor(0)
                    }

                    val user_id = milArry.getJSONObject(1).getString("UserId")
                    everyone_header_user_image2!!.setOnClickListener(UserProfileClick(user_id))


                    val profile_bage = milArry.getJSONObject(1).getString("BadgeImage")
                    L.m("flow", " profilebage -2 $profile_bage")


                    if (profile_bage == null || profile_bage.length == 0) {
                        everyone_header_image2_badge!!.setVisibility(View.GONE)
                    } else {
                        load(everyone_header_image2_badge!!, profile_bage)
                    }
                    val UserName = milArry.getJSONObject(1).getString("UserName")
                    L.m("flow", " UserName -2 $UserName")
                    everyone_header_name_image2!!.setText(milArry.getJSONObject(1).getString("UserName"))
                    everyone_header_badge_name2!!.setText(milArry.getJSONObject(1).getString("BadgeName"))
                }
                if (milArry.length() > 2) {
                    everyone_header_user_image3!!.visibility = View.VISIBLE
                    val profileimage = milArry.getJSONObject(2).getString("ProfileImage")
                    L.m("flow", " profileimage -3 $profileimage")

                    if (profileimage != null && profileimage.length != 0) {

                        load(everyone_header_user_image3!!, profileimage)
                        everyone_header_user_image3!!.setBorderColor(-1)

                    } else {

                        everyone_header_user_image3!!.setImageResource(R.drawable.voilet_profile_round)
                        val user_name = milArry.getJSONObject(2).getString("UserName")
                        everyone_header_image3_txt!!.setText(user_name.take(1))
                        everyone_header_user_image3!!.setBorderColor(0)
                    }

                    val user_id = milArry.getJSONObject(2).getString("UserId")
                    everyone_header_user_image3!!.setOnClickListener(UserProfileClick(user_id))

                    val profile_bage = milArry.getJSONObject(2).getString("BadgeImage")
                    L.m("flow", " profilebage -3 $profile_bage")

                    if (profile_bage == null || profile_bage.length == 0) {
                        everyone_header_image3_badge!!.setVisibility(View.GONE)
                    } else {
                        load(everyone_header_image3_badge!!, profile_bage)
                    }

                    val UserName = milArry.getJSONObject(2).getString("UserName")
                    L.m("flow", " UserName -3 $UserName")
                    everyone_header_name_image3!!.setText(milArry.getJSONObject(2).getString("UserName"))
                    everyone_header_badge_name3!!.setText(milArry.getJSONObject(2).getString("BadgeName"))
                }

                /* Rec Mile stones */
                recycler_mile_stone_list.setHasFixedSize(true)
                recycler_mile_stone_list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recycler_mile_stone_list.adapter = RecyclerAdapter(milArry)
            } else {
                // A missing or empty Milestones array hides the section, including its list.
                everyone_header_milestone_holder!!.setVisibility(View.GONE)
            }

            // The motivate section is hidden on every bind.
            everyone_header_motivate_holder!!.setVisibility(View.GONE)
            // The newcomer slots follow the same image-or-initial pattern as the milestones, with
            // placeholders in violet, green and brown order.
            val newbee_array = mail_list_array.optJSONArray("Newbies")
            if (newbee_array != null && newbee_array.length() != 0) {
                everyone_header_newbee_holder!!.setVisibility(View.VISIBLE)



                if (newbee_array.length() > 0) {
                    everyone_header_newbee_userimage1!!.visibility = View.VISIBLE

                    val profileimage = newbee_array.getJSONObject(0).getString("ProfileImage")
                    if (profileimage != null && profileimage.length != 0) {
                        load(everyone_header_newbee_userimage1!!, profileimage)
                        everyone_header_newbee_userimage1!!.setBorderColor(-1)
                    } else {
                        everyone_header_newbee_userimage1!!.setImageResource(R.drawable.voilet_profile_round)

                        val user_name = newbee_array.getJSONObject(0).getString("UserName")
                        everyone_header_newbee_image1_txt!!.setText(user_name.take(1))
                        everyone_header_newbee_userimage1!!.setBorderColor(0)
                    }
                    val user_id = newbee_array.getJSONObject(0).getString("UserId")
                    everyone_header_newbee_userimage1!!.setOnClickListener(UserProfileClick(user_id))
                    everyone_header_newbee_username1.setText(newbee_array.getJSONObject(0).getString("UserName"))
                }

                if (newbee_array.length() > 1) {
                    everyone_header_newbee_userimage2!!.visibility = View.VISIBLE

                    val profileimage = newbee_array.getJSONObject(1).getString("ProfileImage")
                    if (profileimage != null && profileimage.length != 0) {
                        load(everyone_header_newbee_userimage2!!, profileimage)
                        everyone_header_newbee_userimage2!!.setBorderColor(-1)
                    } else {
                        everyone_header_newbee_userimage2!!.setImageResource(R.drawable.green_profile_round)
                        val user_name = newbee_array.getJSONObject(1).getString("UserName")
                        everyone_header_newbee_image2_txt!!.setText(user_name.take(1))
                        everyone_header_newbee_userimage2!!.setBorderColor(0)
                    }
                    val user_id = newbee_array.getJSONObject(1).getString("UserId")
                    everyone_header_newbee_userimage2!!.setOnClickListener(UserProfileClick(user_id))
                    everyone_header_newbee_username2.setText(newbee_array.getJSONObject(1).getString("UserName"))
                }

                if (newbee_array.length() > 2) {
                    everyone_header_newbee_userimage3!!.visibility = View.VISIBLE

                    val profileimage = newbee_array.getJSONObject(2).getString("ProfileImage")
                    if (profileimage != null && profileimage.length != 0) {
                        load(everyone_header_newbee_userimage3!!, profileimage)
                        everyone_header_newbee_userimage3!!.setBorderColor(-1)
                    } else {
                        everyone_header_newbee_userimage3!!.setImageResource(R.drawable.brown_profile_round)
                        val user_name = newbee_array.getJSONObject(2).getString("UserName")
                        everyone_header_newbee_image3_txt!!.setText(user_name.take(1))
                        everyone_header_newbee_userimage3!!.setBorderColor(0)
                    }
                    val user_id = newbee_array.getJSONObject(2).getString("UserId")
                    everyone_header_newbee_userimage3!!.setOnClickListener(UserProfileClick(user_id))
                    everyone_header_newbee_username3.setText(newbee_array.getJSONObject(2).getString("UserName"))
                }
            } else {
                // With no newcomers the whole section is hidden, but its slot contents are left as
                // they were.
                everyone_header_newbee_holder!!.setVisibility(View.GONE)
            }


        } catch (e: Exception) {
            L.m("feed","EveryOne - Eror at Community header  ${e.message}")
            e.printStackTrace()
        }

    }

    /**
     * Click handler that opens FriendsDetail for one user, passing the id under the "userId"
     * extra. It is an inner class so that it can use the fragment's activity and startActivity.
     */
    inner class UserProfileClick(private val Id: String) : View.OnClickListener {

        override fun onClick(v: View) {
            val i = Intent(activity, FriendsDetail::class.java)
            i.putExtra("userId", Id)
            startActivity(i)
        }
    }

    /**
     * Only calls through; all setup happens in onCreateView and init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Host callback told about scroll positions. It is set in onAttach only when the host
     * implements IFeedCommunicator and cleared in onDetach.
     */
    var fragmentCallback : IFeedCommunicator?=null

    /**
     * The RuntimeException is thrown and caught right away, so a host without the interface only
     * produces a stack trace and leaves fragmentCallback null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context !is IFeedCommunicator) {
                throw RuntimeException("$context must implement OnFragmentCommunicationListener")
            }
            fragmentCallback = context
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * Clearing the reference stops the fragment from holding the activity after detaching.
     */
    override fun onDetach() {
        fragmentCallback = null
        super.onDetach()
    }

    /**
     * Lists every milestone entry from the header's JSONArray. Each row shows the avatar or an
     * initial, the badge, the name and badge name, and either a tappable high-five icon or a
     * high-fived marker depending on WaveFlag.
     */
    inner class RecyclerAdapter(private val milArry: JSONArray) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return milArry.length()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_milestone_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions that do not hold a JSON object are left with whatever the recycled holder
            // showed before.
            val item = milArry.optJSONObject(position) ?: return
            // optString with "" as the default means missing keys bind as empty text instead of
            // throwing.
            val profileimage = item.optString("ProfileImage", "")
            val user_name = item.optString("UserName", "")
            val profile_bage = item.optString("BadgeImage", "")
            val wave_flag = item.optString("WaveFlag", "")
            val badge_name = item.optString("BadgeName", "")
            val user_id = item.optString("UserId", "")
            val badge_id = item.optString("BadgeId","")
            val vh = holder
            L.m("flow", " profileimage -1 $profileimage")
            vh.user_image.setVisibility(View.VISIBLE)
            // Unlike the header slots, a placeholder row never hides user_txt, so a recycled
            // holder keeps the visibility of its last bind.
            if (profileimage.length > 0) {

                load(vh.user_image, profileimage)
                vh.user_txt.setVisibility(View.GONE)

                vh.user_image.setBorderColor(-1)


            } else {
                vh.user_image.setImageResource(R.drawable.green_profile_round)

                vh.user_txt.setText(user_name.take(1))
                vh.user_image.setBorderColor(0)
            }
            L.m("flow", " profilebage -1 $profile_bage")

            // The badge is set twice with the same result; the WaveFlag block after it has the
            // final say on badge visibility.
            if (profile_bage.length > 0) {
                vh.img_badge.setVisibility(View.VISIBLE)
                load(vh.img_badge, profile_bage)
            } else {
                vh.img_badge.setVisibility(View.GONE)
            }

            if (profile_bage.length > 0) {
                vh.img_badge.visible()
                load(vh.img_badge, profile_bage)
            } else {
                vh.img_badge.setVisibility(View.GONE)

            }
            // This block runs last: "Y" hides the badge and any other value shows it only when a
            // BadgeImage is present.
            if (wave_flag == "Y") {

                vh.img_badge.gone()

                vh.img_high_fived.visible()
                vh.img_high_five.gone()

            } else {
                if (profile_bage.length > 0) vh.img_badge.visible()
                vh.img_high_fived.gone()
                vh.img_high_five.visible()
            }

            L.m("flow", " UserName -1 $user_name")
            vh.name_image.setText(user_name)
            vh.badge_name.setText(badge_name)
            // Hides the divider under the last row only.
            if (position == milArry.length() - 1) {
                vh.view_divider.gone()
            } else {
                vh.view_divider.visible()
            }

            // Tapping anywhere on the row opens that user's profile with the same "userId" extra
            // as UserProfileClick.
            vh.itemView.setOnClickListener {
                startActivity(Intent(activity, FriendsDetail::class.java).putExtra("userId", user_id))
            }
            // The tappable high-five icon is shown only when WaveFlag is not "Y".
            vh.img_high_five.setOnClickListener {
                callHighFive(user_id, badge_name, badge_id)
            }
        }

        /**
         * Looks up every view once per holder, so binding does no findViewById calls. The casts
         * throw if the layout's view types differ.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val user_image: CircularImageView = v.findViewById<View>(R.id.userImage) as CircularImageView
            val img_badge: ImageView = v.findViewById<View>(R.id.imgBadge) as ImageView
            val name_image: TextView = v.findViewById<View>(R.id.nameImage) as TextView
            val user_txt: TextView = v.findViewById<View>(R.id.userTxt) as TextView
            val badge_name: TextView = v.findViewById<View>(R.id.badgeName) as TextView
            val img_high_five: ImageView = v.findViewById<View>(R.id.imgHighFive) as ImageView
            val img_high_fived: AppCompatImageView = v.findViewById<View>(R.id.imgHighFived) as AppCompatImageView
            val view_divider: View = v.findViewById(R.id.viewDivider)
        }

    }

    /**
     * Empty companion object; nothing is declared in it.
     */
    companion object {}

    /**
     * Inflates the tab's layout, loads the two fonts, reads the optional FROMCLASS argument and
     * then runs init, which needs the fonts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        L.m("ppp","onCreateView - Chants Tab")
        rootView = inflater.inflate(R.layout.everyone_frag, container, false)

        // The !! throws if a font resource cannot be loaded, before any view is bound. Loading
        // both fonts before init lets the span code there use them with !!.
        RotoboMedium = ResourcesCompat.getFont( requireContext(),R.font.museosans_500)!!
        RobotoLight = ResourcesCompat.getFont( requireContext(),R.font.roboto_light)!!

        // FROMCLASS stays null when no arguments were passed.
        if (arguments != null) {
            FROMCLASS = requireArguments().getString("FROMCLASS")
        }
        init()
        return rootView
    }



    override fun onStart() {
        super.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        L.m("sss","onHidenState")
    }

    /**
     * Only logs, because all view setup is already done in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.m("ppp","onViewCreated - Chants Tab")
    }
    
    /**
     * lifecycleScope follows the fragment rather than its view, so the feed job is cancelled here
     * to keep it from touching views that are being destroyed.
     */
    override fun onDestroyView() {
        everyOneFeedJob?.cancel()
        super.onDestroyView()
    }


}
